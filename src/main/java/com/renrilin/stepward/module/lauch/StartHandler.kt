/*
 * Handles the privacy step at startup for BaseStartHandler. Acceptance is read from the privacy
 * provider found through ProviderRouter. The outcome goes to the onPrivacyResult lambda given to
 * the constructor, and the business privacy dialog is chosen by the configured dialog style.
 * loadAd does nothing.
 */
package com.renrilin.stepward.module.lauch

import android.content.Context
import com.renrilin.stepward.module.lauch.dialog.AbPrivacyDialog
import com.renrilin.stepward.module.lauch.dialog.HaiYuanYuDialog
import com.renrilin.stepward.module.lauch.dialog.LongLongDialog
import com.renrilin.stepward.module.lauch.dialog.TanFengDialog
import com.renrilin.stepward.module.lauch.dialog.YuHoAliasDialog
import com.renrilin.stepward.module.lauch.dialog.ZhenZhenDialog
import com.telravik.tool.bucket.AppBootstrap
import com.book.step.StringResolver
import com.xm.ark.privacyAgreement.ooO0oo0
import unnamed.BaseStartHandler
import unnamed.ProviderRouter

class StartHandler(private val context: Context, private val onPrivacyResult: (Boolean) -> Unit) : BaseStartHandler() {

    override fun isPrivacyAccepted(): Boolean {
        return ProviderRouter.getInstance().getPrivacyProvider().isPrivacyAgreed()
    }

    override fun notifyResult(toMain: Boolean) {
        // toMain is passed on unchanged, so the caller's lambda decides what happens next.
        onPrivacyResult.invoke(toMain)
    }

    override fun showBusinessPrivacyDialog(callback: ooO0oo0?) {
        val style = AppBootstrap.getConfig().getDialogStyle()
        // The configured style picks the dialog variant; an unknown or missing style shows nothing
        val dialog: AbPrivacyDialog? = when (style) {
            // Branches are tried from top to bottom, so if two resolved keys were equal, the
            // earlier dialog would win.
            StringResolver.resolve("") -> TanFengDialog(context)
            StringResolver.resolve(""), StringResolver.resolve("") -> ZhenZhenDialog(context)
            StringResolver.resolve(""), StringResolver.resolve("") -> LongLongDialog(context)
            StringResolver.resolve(""), StringResolver.resolve("") -> HaiYuanYuDialog(context)
            StringResolver.resolve("") -> YuHoAliasDialog(context)
            else -> null
        }
        dialog?.let {
            it.show()
            // The listener is set after show(), and each choice is forwarded through oO0Oo0oO;
            // when callback is null, the choice is dropped.
            it.setOnResultListener { agreed ->
                callback?.oO0Oo0oO(agreed)
            }
        }
    }

    override fun loadAd() {

    }
}
