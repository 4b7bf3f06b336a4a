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

    // An empty answer counts as a failure, so onSuccess never gets null
    public void requestRedPacket(IResponse<Boolean> callback) {
        HttpClient.newRequest(ApiFactory.buildUrl(PATH_STATUS)).execute(new IResponse<Boolean>() {
            @Override
            public void onSuccess(Boolean received) {
                if (received == null) {
                    callback.onFailure("-1", "empty response");
                } else {
                    callback.onSuccess(received);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                callback.onFailure(code, msg);
            }
        });
    }
}
