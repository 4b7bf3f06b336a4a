/*
 * Concrete consent dialog with no members beyond those in AbPrivacyDialog.
 */
package com.renrilin.stepward.module.lauch.dialog

import android.content.Context

class ZhenZhenDialog(context: Context) : AbPrivacyDialog(context)
