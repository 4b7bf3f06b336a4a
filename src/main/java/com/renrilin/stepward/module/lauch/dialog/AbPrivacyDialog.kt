/*
 * Builds a non-cancelable consent dialog in code: a message asking the user to accept the user
 * agreement and privacy policy, followed by agree and decline buttons. Either button dismisses the
 * dialog first and then reports the choice to the single registered listener.
 */
package com.renrilin.stepward.module.lauch.dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.renrilin.stepward.R

abstract class AbPrivacyDialog(context: Context) : Dialog(context) {
    private var listener: ((Boolean) -> Unit)? = null

    init {
        setCancelable(false)
        // Converts 24 dp to pixels; at density 3.0 that gives 72 px.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val message = TextView(context)
        message.text = context.getString(R.string.app_name) + "需要你阅读并同意《用户协议》和《隐私政策》后才能继续使用。"
        val agree = Button(context)
        agree.text = "同意"
        agree.setOnClickListener { answer(true) }
        val decline = Button(context)
        decline.text = "不同意"
        decline.setOnClickListener { answer(false) }
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(padding, padding, padding, padding)
        root.addView(message)
        root.addView(agree)
        root.addView(decline)
        setContentView(root)
    }

    fun setOnResultListener(onResult: (Boolean) -> Unit) {
        listener = onResult
    }

    private fun answer(agreed: Boolean) {
        dismiss()
        // With no listener set, a tap only dismisses the dialog.
        listener?.invoke(agreed)
    }
}
