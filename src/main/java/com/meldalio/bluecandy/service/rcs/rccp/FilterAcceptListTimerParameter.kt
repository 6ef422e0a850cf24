/*
 * Groups the three unsigned 32-bit values that FilterAcceptListTimerParser reads and writes
 * together.
 */
package com.meldalio.bluecandy.service.rcs.rccp

data class FilterAcceptListTimerParameter(
    val filterAcceptListTimerSeconds: UInt,
    val minValue: UInt,
    val maxValue: UInt
)
