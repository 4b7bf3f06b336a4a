/*
 * Holds two URLs that are read once from the AppBootstrap config when this class first
 * initializes.
 */
package unnamed;

import com.telravik.tool.bucket.AppBootstrap;

public class ProtocolUrls {
    public static final String USER_PROTOCOL = AppBootstrap.getConfig().getTermsUrl();
    public static final String PRIVACY_POLICY = AppBootstrap.getConfig().getPrivacyUrl();
}
