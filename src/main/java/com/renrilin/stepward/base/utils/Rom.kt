/*
 * Groups RomUtils device checks into single helpers; isSpecialRom is true when any of the three
 * single-ROM checks above matches.
 */
package com.renrilin.stepward.base.utils

import com.blankj.utilcode.util.RomUtils

object Rom {
    fun isXiaomiRom(): Boolean = RomUtils.isXiaomi()

    fun isVivoRom(): Boolean = RomUtils.isVivo()

    fun isOppoRom(): Boolean = RomUtils.isOppo()

    // ROMs of the HeyTap family.
    fun isHeytap(): Boolean = RomUtils.isOppo() || RomUtils.isOneplus()

    // ROMs that block opening the permission settings page.
    fun isRestricted(): Boolean = RomUtils.isHuawei()

    fun isSpecialRom(): Boolean = isXiaomiRom() || isVivoRom() || isOppoRom()
}
