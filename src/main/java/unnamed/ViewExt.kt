/*
 * Kotlin View extensions: a click listener taking a lambda, and a shortcut that makes the view
 * visible.
 */
package unnamed

import android.view.View

fun View.onClick(block: () -> Unit) {
    setOnClickListener { block() }
}

fun View.show() {
    visibility = View.VISIBLE
}
