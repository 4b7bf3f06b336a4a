/*
 * Runs an Alipay authorization in two server round-trips. authorize checks that some app can
 * handle a probe URI, then asks the server for an order string. AuthResponseCallback passes that
 * string to AuthTask.authV2 on a background thread. When the returned status and result code both
 * match, postAuthCode sends the auth code to a second endpoint, and BindResponseCallback reports
 * that result. Outcome codes are 0 for success, -1 when the app check fails, -2 for server errors
 * or an empty order string, and otherwise the status parsed from Alipay.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.AuthTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.telravik.tool.auth.AuthOutcome
import com.telravik.tool.auth.bean.AuthResult
import com.telravik.tool.network.ApiFactory
import com.telravik.tool.network.HttpClient
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.utils.LogUtils2
import com.telravik.tool.utils.ThreadUtils2
import com.book.step.StringResolver

object AlipayAuthManager {

    private val authScheme = StringResolver.resolve("")

    fun authorize(info: String, callback: (AuthOutcome) -> Unit) {
        // Uses the application context, so the check does not depend on a foreground activity.
        if (!isAlipayInstalled(Utils.getApp())) {
            ToastUtils.showShort(StringResolver.resolve(""))
            callback(AuthOutcome(-1, StringResolver.resolve("")))
            return
        }
        // The task is created before the request, so it is bound to the activity in front when
        // authorize is called.
        val alipayTask = AuthTask(ActivityUtils.getTopActivity())
        HttpClient
            .newRequest(ApiFactory.buildUrl(StringResolver.resolve("")))
            .execute(AuthResponseCallback(callback, alipayTask))
    }

    private fun postAuthCode(authCode: String, callback: (AuthOutcome) -> Unit) {
        HttpClient
            .newRequest(ApiFactory.buildUrl(StringResolver.resolve("")))
            .addParam(StringResolver.resolve(""), authCode)
            .execute(BindResponseCallback(callback, authCode))
    }

    /**
     * True only when at least one installed activity resolves an intent built from the URI.
     */
    fun isAlipayInstalled(context: Context): Boolean {
        val uri = Uri.parse(StringResolver.resolve(""))
        val intent = Intent(StringResolver.resolve(""), uri)
        return intent.resolveActivity(context.packageManager) != null
    }

    internal class AuthResponseCallback(
        private val callback: (AuthOutcome) -> Unit,
        private val task: AuthTask,
    ) : IResponse<JSONObject> {

        /**
         * A null code is concatenated into the message as the text "null".
         */
        override fun onFailure(code: String?, msg: String) {
            callback(
                AuthOutcome(
                    -2,
                    StringResolver.resolve("") + msg +
                        StringResolver.resolve("") + code +
                        StringResolver.resolve("")
                )
            )
        }

        override fun onSuccess(result: JSONObject?) {
            // With a null result the callback is never called, so the caller receives no outcome.
            if (result == null) return
            val orderString = result.getString(StringResolver.resolve(""))
            LogUtils2.log(SessionManager.logTag(), StringResolver.resolve("") + orderString)
            if (orderString.isNullOrEmpty()) {
                callback(AuthOutcome(-2, StringResolver.resolve("")))
                return
            }
            // authV2 blocks, so it runs off the main thread
            ThreadUtils2.runInBackground {
                // Both the success and failure branches below run inside this background block, so
                // the callback can be invoked off the main thread.
                val authResult = AuthResult(this.task.authV2(orderString, true), true)
                if (TextUtils.equals(
                        authResult.resultStatus,
                        StringResolver.resolve("")
                    ) && TextUtils.equals(authResult.resultCode, StringResolver.resolve(""))
                ) {
                    AlipayAuthManager.postAuthCode(authResult.authCode, callback)
                } else {
                    // The status is expected to be numeric here; a non-numeric value makes
                    // parseInt throw inside the background task.
                    callback(
                        AuthOutcome(
                            Integer.parseInt(authResult.resultStatus),
                            authResult.toString()
                        )
                    )
                }
            }
        }
    }

    internal class BindResponseCallback(
        private val callback: (AuthOutcome) -> Unit,
        private val authCode: String,
    ) : IResponse<Any> {

        override fun onSuccess(result: Any?) {
            SessionManager.logTag()
            StringResolver.resolve("")
            // Code 0 marks success, and the message embeds the auth code that was bound.
            callback(AuthOutcome(0, StringResolver.resolve("") + authCode + StringResolver.resolve("")))
        }

        override fun onFailure(code: String?, msg: String) {
            SessionManager.logTag()
            StringResolver.resolve("")
            // The message combines the server's text with the auth code that was sent.
            callback(
                AuthOutcome(
                    -2,
                    StringResolver.resolve("") + msg +
                        StringResolver.resolve("") + authCode +
                        StringResolver.resolve("")
                )
            )
        }
    }

}
