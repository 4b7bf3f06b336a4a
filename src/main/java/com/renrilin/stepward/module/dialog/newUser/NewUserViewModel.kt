/*
 * Sends new-user requests to endpoints built from the app's base URL and publishes results through
 * two Live holders. submitUserInfo sends a name and birthday and discards the outcome. fetchReward
 * sends a non-null reward to rewardLive and a non-null failure message to errorLive, so callers
 * see its results only through these holders.
 */
package com.renrilin.stepward.module.dialog.newUser

import com.renrilin.stepward.module.main.bean.NewPeopleReward
import com.telravik.tool.base.live.Live
import com.telravik.tool.network.ApiFactory
import com.telravik.tool.network.HttpClient
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.utils.AppUtils2
import com.book.step.StringResolver

class NewUserViewModel {

    val rewardLive = Live<NewPeopleReward>()
    val errorLive = Live<String>()

    class EmptyResponse : IResponse<Any> {
        // Both callbacks do nothing, so neither success nor failure of submitUserInfo reaches the
        // caller.
        override fun onSuccess(t: Any?) {
        }
        override fun onFailure(code: String?, msg: String?) {
        }
    }

    fun submitUserInfo(name: String, birthday: String) {
        val url = ApiFactory.getBaseUrl(AppUtils2.getApp()) +
                StringResolver.resolve("")
        HttpClient.newRequest(url)
            .addParam(StringResolver.resolve(""), name)
            .addParam(StringResolver.resolve(""), birthday)
            .execute(EmptyResponse())
    }

    fun fetchReward(type: Int, birthday: String, limit: Int) {
        val url = ApiFactory.getBaseUrl(AppUtils2.getApp()) +
                StringResolver.resolve("")
        HttpClient.newRequest(url)
            .addParam(StringResolver.resolve(""), birthday)
            .addParam(StringResolver.resolve(""), type)
            .addParam(StringResolver.resolve(""), limit)
            .execute(object : IResponse<NewPeopleReward> {
                override fun onSuccess(reward: NewPeopleReward?) {
                    // A null reward leaves rewardLive unchanged, so observers get no event for it.
                    reward?.let { rewardLive.setValue(it) }
                }
                override fun onFailure(code: String?, msg: String?) {
                    // A failure without a message is dropped and never reaches errorLive.
                    msg?.let { errorLive.setValue(it) }
                }
            })
    }
}
