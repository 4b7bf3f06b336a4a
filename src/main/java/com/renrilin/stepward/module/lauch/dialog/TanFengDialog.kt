package com.renrilin.stepward.module.lauch.dialog

import android.content.Context
import android.graphics.Color

class TanFengDialog(context: Context) : AbPrivacyDialog(context, Color.parseColor("#FF5A3C"))
