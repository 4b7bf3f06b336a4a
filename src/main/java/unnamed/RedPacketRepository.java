/*
 * An eager singleton that asks for a status at a fixed relative path. ApiFactory.buildUrl turns
 * that path into the request URL, which HttpClient executes with no parameters, handing the
 * Boolean result to the caller's callback.
 */
package unnamed;

import com.telravik.tool.network.ApiFactory;
import com.telravik.tool.network.HttpClient;
import com.telravik.tool.network.response.IResponse;

public class RedPacketRepository {
    private static final String PATH_STATUS = "redpacket/status";
    private static final RedPacketRepository INSTANCE = new RedPacketRepository();

    public static RedPacketRepository getInstance() {
        return INSTANCE;
    }

    public void requestRedPacket(IResponse<Boolean> callback) {
        HttpClient.newRequest(ApiFactory.buildUrl(PATH_STATUS)).execute(callback);
    }
}
