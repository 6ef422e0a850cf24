/*
 * Range checks used before writing fields. Each check returns quietly when the value is in range
 * and throws DataConverterException otherwise. Both bounds are inclusive.
 */
@file:JvmName("DataConverterKt")

package com.meldalio.bluecandy.core.gatt.dataconverters

import kotlin.UByte
import kotlin.UShort

fun UByte.mustBeBetween(minimumValue: UByte, maximumValue: UByte) {
    if (this < minimumValue || this > maximumValue) {
        throw DataConverterException("The byte value must be between $minimumValue and $maximumValue, but is $this")
    }
}

fun UShort.mustBeBetweenOr(minimumValue: UShort, maximumValue: UShort, otherValidValue: UShort) {
    // The extra value is accepted even outside the range. For example, 0 passes the 1582..9999
    // check.
    if (this == otherValidValue) {
        return
    }

    if (this < minimumValue || this > maximumValue) {
        throw DataConverterException("The int value must be between $minimumValue and $maximumValue or $otherValidValue, but is $this")
    }
}
