package com.renrilin.stepward.module.lauch.dialog

import android.content.Context
import android.graphics.Color

class YuHoAliasDialog(context: Context) : AbPrivacyDialog(context, Color.parseColor("#F2994A"))
