/*
 * Range checks run before values are written, and each throws DataConverterException naming the
 * bounds and the actual value. Both bounds are inclusive, and mustBeBetweenOr also accepts one
 * extra value, such as 0 next to 1582..9999.
 */
@file:JvmName("DataConverterKt")

package com.meldalio.bluecandy.api.gatt.dataconverters

import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterException

fun UByte.mustBeBetween(minimumValue: UByte, maximumValue: UByte) {
    if (this < minimumValue || this > maximumValue) {
        throw DataConverterException("The byte value must be between $minimumValue and $maximumValue, but is $this")
    }
}

fun UShort.mustBeBetweenOr(minimumValue: UShort, maximumValue: UShort, otherValidValue: UShort) {
    if (this == otherValidValue || (this in minimumValue..maximumValue)) {
        return
    }

    throw DataConverterException(
        "The int value must be between $minimumValue and $maximumValue or $otherValidValue, but is $this"
    )
}
