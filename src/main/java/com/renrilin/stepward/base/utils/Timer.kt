/*
 * Runs a cancellable countdown coroutine in a new scope on the given context and returns its Job.
 */
package com.renrilin.stepward.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object Timer {
    // Calls onTick(count), onTick(count - 1) ... onTick(1), one second apart, then onTimeOut.
    fun timing(count: Int, context: CoroutineContext, onTick: (Int) -> Unit, onTimeOut: () -> Unit): Job =
        CoroutineScope(context).launch {
            // A count of 0 or less makes the loop empty, so onTimeOut runs at once; a count of 3
            // times out after 3 s.
            for (left in count downTo 1) {
                onTick(left)
                delay(1000)
            }
            onTimeOut()
        }
}
