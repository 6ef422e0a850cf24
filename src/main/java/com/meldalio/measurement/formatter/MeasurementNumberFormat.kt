/*
 * Builds a NumberFormat for the given locale with fixed fraction-digit bounds and half-up
 * rounding, so with one maximum digit 1.25 becomes 1.3.
 */
package com.meldalio.measurement.formatter

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

public fun getNumberFormat(locale: Locale, minFractionDigits: Int, maxFractionDigits: Int): NumberFormat {
    val format = NumberFormat.getInstance(locale)
    format.minimumFractionDigits = minFractionDigits
    format.maximumFractionDigits = maxFractionDigits
    format.roundingMode = RoundingMode.HALF_UP

    return format
}
