// Stand-in for the ad SDK's eCPM debug options: a type only.
package com.xm.ark.adcore.ad.loader;

public class EcpmDebugInfo extends LoadOptions {
}
