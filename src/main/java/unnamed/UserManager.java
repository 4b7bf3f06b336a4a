/*
 * Keeps the login session in the private "user" SharedPreferences file and announces login and
 * sign-out through EventBus. saveLogin writes three keys and then posts a LoginEvent, and signOut
 * wipes the file before posting. Every call fetches the preferences through prefs(), so this class
 * caches nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.renrilin.stepward.business.event.LoginEvent;
import com.renrilin.stepward.business.net.bean.account.LoginResultBean;

import org.greenrobot.eventbus.EventBus;

public class UserManager {
    private static final String KEY_TOKEN = "token";
    private static final String KEY_OPENID = "openid";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_COIN = "coin";

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static void saveLogin(String token, String openid, String accessToken) {
        prefs().edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_OPENID, openid)
                .putString(KEY_ACCESS_TOKEN, accessToken)
                .apply();
        // The bean carries only the token. The event is posted after apply, and apply updates the
        // in-memory preferences at once, so subscribers calling isLoggedIn already see the new
        // token.
        LoginResultBean bean = new LoginResultBean();
        bean.setToken(token);
        EventBus.getDefault().post(new LoginEvent(3, bean));
    }

    public static String getUserId() {
        return prefs().getString(KEY_OPENID, "");
    }

    public static String getNickname() {
        return prefs().getString(KEY_NICKNAME, "");
    }

    public static String getAvatarUrl() {
        return prefs().getString(KEY_AVATAR, "");
    }

    public static boolean isLoggedIn() {
        // A missing token and an empty token both count as logged out.
        return !TextUtils.isEmpty(prefs().getString(KEY_TOKEN, ""));
    }

    public static User getUser() {
        // Returns null when logged out, and coin defaults to 0 when it was never stored.
        return isLoggedIn() ? new User(prefs().getInt(KEY_COIN, 0)) : null;
    }

    public static void signOut() {
        // clear removes every key in the file, not only the three login keys.
        prefs().edit().clear().apply();
        EventBus.getDefault().post(new LoginEvent(4, null));
    }

    /**
     * An immutable snapshot of the coin count taken when getUser ran.
     */
    public static class User {
        private final int coin;

        User(int coin) {
            this.coin = coin;
        }

        public int getCoin() {
            return coin;
        }
    }
}
