/*
 * Picks a title and a limit from one stored integer preference, read again on every property
 * access.
 */
package com.renrilin.stepward.module.dialog.newUser

import com.telravik.tool.utils.PreferenceUtils
import com.book.step.StringResolver

object NewUserConfig {

    val title: String
        get() = if (isFlagSet()) {
            StringResolver.resolve("")
        } else {
            StringResolver.resolve("")
        }

    val limit: Int
        get() = if (isFlagSet()) 10 else 5

    // The stored value 900 selects the alternative title and limit.
    private fun isFlagSet(): Boolean {
        return PreferenceUtils.getInt(
            StringResolver.resolve("")
        ) == 900
    }
}
