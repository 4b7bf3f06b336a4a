/*
 * Signs a user in with WeChat and hands the resulting server token to the caller. wechatLogin asks
 * the UMeng SDK for WeChat platform info. ShareAuthListener sends values from that info to a login
 * endpoint, and LoginResponseCallback saves the returned token through UserManager before passing
 * it to onSuccess. The openid and access token read from the platform data are carried through
 * both listener classes so they can be stored with the token. An SDK error, a cancel, an HTTP
 * failure or an empty token all end in onFailure, which carries no detail.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.renrilin.stepward.business.net.bean.account.LoginResultBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.telravik.tool.network.ApiFactory
import com.telravik.tool.network.HttpClient
import com.telravik.tool.network.response.IResponse
import com.book.step.StringResolver
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/accountManager/IAccountService")
class AccountServiceImpl : AccountService {

    /**
     * Empty, so no setup is needed before wechatLogin is called.
     */
    override fun init(context: Context?) {}

    override fun wechatLogin(
        context: Context,
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit
    ) {
        // The SDK call takes an activity, so the foreground activity is used instead of the passed
        // context.
        val topActivity = ActivityUtils.getTopActivity()

        UMShareAPI.get(context).getPlatformInfo(
            topActivity,
            SHARE_MEDIA.WEIXIN,
            ShareAuthListener(onFailure, onSuccess)
        )
    }

    internal class ShareAuthListener(
        private val onFailure: () -> Unit,
        private val onSuccess: (String) -> Unit
    ) : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {}

        override fun onComplete(
            platform: SHARE_MEDIA,
            action: Int,
            data: Map<String, String>
        ) {
            // Kept in locals because each is both sent as a request parameter and handed to the
            // callback for saving.
            val openid = data[StringResolver.resolve("")]
            val accessToken = data[StringResolver.resolve("")]

            HttpClient
                .newRequest(ApiFactory.buildUrl(StringResolver.resolve("")))
                .addParam(StringResolver.resolve(""), accessToken)
                .addParam(StringResolver.resolve(""), openid)
                .addParam(StringResolver.resolve(""), data[StringResolver.resolve("")])
                .addParam(StringResolver.resolve(""), data[StringResolver.resolve("")])
                .addParam(StringResolver.resolve(""), toLoginType(data[StringResolver.resolve("")]))
                .execute(LoginResponseCallback(onFailure, openid, accessToken, onSuccess))
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, throwable: Throwable) {
            onFailure()
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            onFailure()
        }

        internal class LoginResponseCallback(
            private val onFailure: () -> Unit,
            private val openid: String?,
            private val accessToken: String?,
            private val onSuccess: (String) -> Unit
        ) : IResponse<LoginResultBean> {

            override fun onSuccess(result: LoginResultBean?) {
                // A null result and a null token both become "", so both take the failure branch.
                val token = result?.token ?: ""
                if (TextUtils.isEmpty(token)) {
                    onFailure()
                } else {
                    // Saving comes before onSuccess, so the caller's callback runs after the login
                    // is stored.
                    UserManager.saveLogin(token, openid, accessToken)
                    onSuccess(token)
                }
            }

            /**
             * The server's code and message are dropped; the caller only learns that login failed.
             */
            override fun onFailure(code: String, msg: String) {
                onFailure()
            }
        }
    }

    companion object {

        // Maps the platform's value to 1 or 2; empty or anything else gives 0
        private fun toLoginType(source: String?): Int {
            return when {
                TextUtils.isEmpty(source) -> 0
                source == StringResolver.resolve("") -> 1
                source == StringResolver.resolve("") -> 2
                else -> 0
            }
        }
    }
}
