/*
 * Fills RedPacketDialog's three routed fields from same-named string extras in its intent, and
 * each field keeps its current value when its extra is missing.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.book.step.StringResolver

class `RedPacketDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if handed any other target type.
        val substitute = target as RedPacketDialog
        substitute.source =
            substitute.intent.getStringExtra(StringResolver.resolve("")) ?: substitute.source
        substitute.title =
            substitute.intent.getStringExtra(StringResolver.resolve("")) ?: substitute.title
        substitute.rewardId =
            substitute.intent.getStringExtra(StringResolver.resolve("")) ?: substitute.rewardId
    }
}
