/*
 * Concrete consent dialog adding nothing to what AbPrivacyDialog defines.
 */
package com.renrilin.stepward.module.lauch.dialog

import android.content.Context

class LongLongDialog(context: Context) : AbPrivacyDialog(context)
