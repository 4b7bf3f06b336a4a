/*
 * Sends a request to a fixed relative path resolved by ApiFactory.buildUrl. base, multiplier and
 * bonus are added as named integer parameters in that order, and the JSONObject result goes to the
 * caller's callback.
 */
package unnamed;

import com.telravik.tool.network.ApiFactory;
import com.telravik.tool.network.HttpClient;
import com.telravik.tool.network.response.IResponse;

import org.json.JSONObject;

public class RewardApi {
    private static final String PATH_REWARD = "reward/video";

    public static void requestReward(int base, int multiplier, int bonus, IResponse<JSONObject> callback) {
        HttpClient.newRequest(ApiFactory.buildUrl(PATH_REWARD))
                .addParam("base", base)
                .addParam("multiplier", multiplier)
                .addParam("bonus", bonus)
                .execute(callback);
    }
}
