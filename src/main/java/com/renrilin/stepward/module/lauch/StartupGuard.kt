/*
 * Answers launch-time questions. isActive stays true until the overlay-permission flag is
 * recorded, and the ROM and launching checks are delegated to other classes.
 */
package com.renrilin.stepward.module.lauch

import com.renrilin.stepward.base.utils.Rom
import com.renrilin.stepward.business.utils.AppSession
import com.renrilin.stepward.module.wallpaper.PermissionChecker

object StartupGuard {
    fun isActive(): Boolean = !PermissionChecker.isMarkedGranted()

    fun isRomModified(): Boolean = Rom.isSpecialRom()

    fun isLaunching(): Boolean = AppSession.isLaunching
}
