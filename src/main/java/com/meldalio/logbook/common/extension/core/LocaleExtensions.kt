/*
 * Locale helpers that run a block with this locale as the temporary JVM default, pick the numeral
 * set from the locale's zero digit, and detect Arabic or right-to-left locales.
 */
package com.meldalio.logbook.common.extension.core

import java.text.DecimalFormatSymbols
import java.util.Locale

inline fun Locale.executeAndReset(execution: () -> Unit) {
    val currentLocal = Locale.getDefault()
    Locale.setDefault(this)
    try {
        execution()
    } finally {
        // Runs in finally, so the previous default is restored even when execution throws.
        Locale.setDefault(currentLocal)
    }
}

val Locale.numeralsFormat: Numerals
    get() {
        val zeroDigit = DecimalFormatSymbols.getInstance(this).zeroDigit
        // Any zero digit with no matching enum constant falls back to WesternArabic.
        return Numerals.values().firstOrNull { zeroDigit == it.charCode0 } ?: Numerals.WesternArabic
    }

fun Locale.isArabic() = language == "ar"

/**
 * Direction is judged only from the first character of the locale's name in its own language.
 */
fun Locale.isRightToLeft() = when (getDisplayName(this)[0].directionality) {
    CharDirectionality.RIGHT_TO_LEFT,
    CharDirectionality.RIGHT_TO_LEFT_ARABIC,
    CharDirectionality.RIGHT_TO_LEFT_EMBEDDING,
    CharDirectionality.RIGHT_TO_LEFT_OVERRIDE -> true
    else -> false
}
