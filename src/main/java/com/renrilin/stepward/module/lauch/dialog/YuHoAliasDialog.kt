/*
 * Concrete consent dialog reusing AbPrivacyDialog's layout and listener handling unchanged.
 */
package com.renrilin.stepward.module.lauch.dialog

import android.content.Context

class YuHoAliasDialog(context: Context) : AbPrivacyDialog(context)
