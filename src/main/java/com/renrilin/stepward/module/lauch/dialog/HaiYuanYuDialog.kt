/*
 * Concrete consent dialog that inherits all layout and behavior from AbPrivacyDialog.
 */
package com.renrilin.stepward.module.lauch.dialog

import android.content.Context

class HaiYuanYuDialog(context: Context) : AbPrivacyDialog(context)
