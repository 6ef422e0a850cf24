/*
 * Builds the DecimalFormat for point values and always shows the sign. The sign goes before the
 * digits for Western Arabic numerals and after them for Eastern Arabic. The '#' patterns have no
 * fraction digits, so 5 gives "+5" (or "5+"), 0 takes the positive form "+0", and fractional
 * values are rounded.
 */
@file:JvmName("PointsFormatFactoryKt")

package com.meldalio.logbook.feature.editentry

import com.meldalio.locale.Numerals
import com.meldalio.locale.numeralsFormat
import com.meldalio.logbook.feature.editentry.Constants.EASTERN_ARABIC_PATTERN
import com.meldalio.logbook.feature.editentry.Constants.MINUS_SIGN
import com.meldalio.logbook.feature.editentry.Constants.WESTERN_ARABIC_PATTERN
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun createPointsFormat(locale: Locale = Locale.getDefault()): DecimalFormat {
    val decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale).apply {
        // The locale's own minus symbol is replaced by the plain hyphen-minus.
        minusSign = MINUS_SIGN
    }
    // There is no else branch, so as an expression this when must cover every Numerals value.
    val pattern = when (locale.numeralsFormat) {
        Numerals.EasternArabic -> EASTERN_ARABIC_PATTERN
        Numerals.WesternArabic -> WESTERN_ARABIC_PATTERN
    }
    return DecimalFormat(pattern, decimalFormatSymbols)
}
