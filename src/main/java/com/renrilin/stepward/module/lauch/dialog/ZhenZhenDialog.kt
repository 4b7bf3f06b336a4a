package com.renrilin.stepward.module.lauch.dialog

import android.content.Context
import android.graphics.Color

class ZhenZhenDialog(context: Context) : AbPrivacyDialog(context, Color.parseColor("#2F80ED"))
