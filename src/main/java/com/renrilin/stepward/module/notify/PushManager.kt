/*
 * Singleton whose register function has an empty body and does nothing.
 */
package com.renrilin.stepward.module.notify

object PushManager {
    fun register() {
    }
}
