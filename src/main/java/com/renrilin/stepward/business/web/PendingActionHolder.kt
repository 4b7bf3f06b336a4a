/*
 * Keeps one deferred action process-wide; setPending overwrites it, and runPending runs it without
 * clearing it, so it can run again.
 */
package com.renrilin.stepward.business.web

object PendingActionHolder {
    private var pendingAction: (() -> Unit)? = null

    fun clear() {
        pendingAction = null
    }

    fun runPending() {
        pendingAction?.invoke()
    }

    fun setPending(action: () -> Unit) {
        pendingAction = action
    }
}
