package com.renrilin.stepward.module.lauch.dialog

import android.content.Context
import android.graphics.Color

class HaiYuanYuDialog(context: Context) : AbPrivacyDialog(context, Color.parseColor("#1ABC9C"))
