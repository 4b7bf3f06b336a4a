/*
 * Shows a single full-screen WebView that loads the URL from the intent extra. The companion start
 * method opens it from the application context.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.Utils

class WebViewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // A missing extra falls back to an empty string, since loadUrl takes a non-null String.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun start(url: String) {
            val app = Utils.getApp()
            // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required
            // for startActivity to succeed from it.
            app.startActivity(
                Intent(app, WebViewActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
