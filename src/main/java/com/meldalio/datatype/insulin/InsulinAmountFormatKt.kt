/*
 * Formats a FixedPointNumber for a locale by converting it to Double and applying that locale's
 * number format. The two public functions differ only in the minimum fraction digits: zero, or a
 * caller-chosen count that defaults to two.
 */
package com.meldalio.datatype.insulin

import com.meldalio.datatype.number.FixedPointNumber
import java.text.NumberFormat
import java.util.Locale

public fun FixedPointNumber.format(locale: Locale): String {
    return internalFormat(this, locale, 0)
}

public fun FixedPointNumber.formatWithTrailingZeroes(
    locale: Locale,
    numberOfDigitsAfterDecimalSeparator: Int = 2,
): String {
    return internalFormat(
        this,
        locale,
        numberOfDigitsAfterDecimalSeparator
    )
}

private fun internalFormat(
    number: FixedPointNumber,
    locale: Locale,
    numberOfDigitsAfterDecimalSeparator: Int,
): String {
    val formatter = NumberFormat.getNumberInstance(locale)
    // Only the minimum is set, so extra fraction digits still follow the format's default maximum;
    // 1.234 formatted with two digits prints all three.
    formatter.minimumFractionDigits = numberOfDigitsAfterDecimalSeparator
    return formatter.format(number.toDouble())
}
