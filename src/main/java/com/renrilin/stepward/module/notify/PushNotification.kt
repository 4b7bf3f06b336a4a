/*
 * Singleton whose init function has an empty body, so calling it does nothing.
 */
package com.renrilin.stepward.module.notify

object PushNotification {
    fun init() {
    }
}
