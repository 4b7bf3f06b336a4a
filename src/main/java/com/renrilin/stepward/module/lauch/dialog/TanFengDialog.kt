/*
 * Concrete consent dialog whose layout and buttons all come from AbPrivacyDialog.
 */
package com.renrilin.stepward.module.lauch.dialog

import android.content.Context

class TanFengDialog(context: Context) : AbPrivacyDialog(context)
