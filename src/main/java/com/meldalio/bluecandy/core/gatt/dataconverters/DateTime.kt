package com.meldalio.bluecandy.core.gatt.dataconverters

import kotlin.UByte
import kotlin.UShort

/**
 * Zero marks an unknown year, month or day; see isYearKnown.
 */
data class DateTime(
    val year: UShort,  // 0 if unknown
    val month: UByte,  // 1 - 12, 0 if unknown
    val day: UByte,  // 1 - 31, 0 if unknown
    val hours: UByte,
    val minutes: UByte,
    val seconds: UByte,
)
