/*
 * Converts coin counts to amounts and formats them, e.g. 12345 becomes 1.2345, shown as "1.23"
 * with 2 digits.
 */
package com.renrilin.stepward.base.ext

import java.util.Locale

// Coins to money: 10000 coins make one unit.
fun Number.toAmount(): Double = toDouble() / 10000

fun Double.toDecimalString(digits: Int): String = String.format(Locale.US, "%.${digits}f", this)
