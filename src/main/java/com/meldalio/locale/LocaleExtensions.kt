/*
 * Locale helpers that classify a locale's numerals, separators and text direction. Numeral
 * detection reads the locale's zero digit from DecimalFormatSymbols and matches it against the
 * Numerals enum. The comma and percent helpers then pick Eastern Arabic or Western characters from
 * that result.
 */
package com.meldalio.locale

import com.meldalio.locale.converter.NumberConverterCharacterSet

import java.text.DecimalFormatSymbols
import java.util.Locale

private const val ARABIC = "ar"

/**
 * Runs the block with this locale as the JVM-wide default and restores the previous default even
 * if the block throws.
 */
fun Locale.executeAndReset(execution: () -> Unit) {
    val originalLocale = Locale.getDefault()
    Locale.setDefault(this)
    try {
        execution()
    } finally {
        Locale.setDefault(originalLocale)
    }
}

val Locale.comma: Char get() = if (numeralsFormat == Numerals.EasternArabic) '،' else ','

/**
 * @return the numerals used in this locale
 */
val Locale.numeralsFormat: Numerals
    get() {
        val otherSymbols = DecimalFormatSymbols.getInstance(this)
        return getNumeralsFormatInternal(otherSymbols)
    }

// Falls back to Western Arabic numerals when the zero digit matches no known set.
fun getNumeralsFormatInternal(symbols: DecimalFormatSymbols): Numerals {
    val mappedDigit = symbols.zeroDigit
    return Numerals.entries.find { mappedDigit == it.charCode0 } ?: Numerals.WesternArabic
}

val Locale.percentage: Char get() = if (numeralsFormat == Numerals.EasternArabic) NumberConverterCharacterSet.EasternArabicNumberConverterCharacterSet.percent else NumberConverterCharacterSet.WesternNumberConverterCharacterSet.percent

val Locale.isArabic: Boolean get() = language == ARABIC

val Locale.isRightToLeft: Boolean
    get() {
        // Direction is judged only by the first character of the locale's display name, written in
        // its own language.
        val directionality = getDisplayName(this)[0].directionality
        return directionality == CharDirectionality.RIGHT_TO_LEFT ||
            directionality == CharDirectionality.RIGHT_TO_LEFT_ARABIC ||
            directionality == CharDirectionality.RIGHT_TO_LEFT_EMBEDDING ||
            directionality == CharDirectionality.RIGHT_TO_LEFT_OVERRIDE
    }
