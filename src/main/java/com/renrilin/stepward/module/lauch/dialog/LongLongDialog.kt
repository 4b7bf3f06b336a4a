package com.renrilin.stepward.module.lauch.dialog

import android.content.Context
import android.graphics.Color

class LongLongDialog(context: Context) : AbPrivacyDialog(context, Color.parseColor("#27AE60"))
