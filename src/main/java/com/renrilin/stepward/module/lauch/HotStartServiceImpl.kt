/*
 * Exposes ActivityAdManager as an ARouter service at /hotStart/HotStartService, passing each call
 * straight through; init does nothing.
 */
package com.renrilin.stepward.module.lauch

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.HotStartService

@Route(path = "/hotStart/HotStartService")
class HotStartServiceImpl : HotStartService {
    override fun init(context: Context?) {}

    override fun setActivityAdEnabled(name: String, show: Boolean) {
        ActivityAdManager.recordShowState(name, show)
    }

    override fun checkActivityAd(activity: Activity) {
        // Acts only after prepareActivityAd has loaded an ad for the same activity class.
        ActivityAdManager.onActivityChanged(activity)
    }

    override fun prepareActivityAd(activity: Activity) {
        ActivityAdManager.loadAdForActivity(activity)
    }

}
