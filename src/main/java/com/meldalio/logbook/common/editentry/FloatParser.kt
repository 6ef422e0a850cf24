/*
 * Rewrites numeric text from any script into ASCII digits with a single kind of decimal separator,
 * so Kotlin's toFloat can read it. parse returns 0f for null input, and also for text that still
 * fails to parse, after logging a non-fatal crash.
 */
package com.meldalio.logbook.common.editentry

import com.meldalio.monitoring.log.Log
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.JvmStatic

object FloatParser {

    @JvmStatic
    fun parse(text: String?): Float {
        return try {
            text?.let {
                // No locale is passed here, so every separator becomes '.', which toFloat accepts.
                replaceNonSupportedDigits(text).toFloat()
            } ?: 0f
        } catch (e: NumberFormatException) {
            Log.logNonFatalCrash(e, "Error parsing string to float.")
            return 0f
        }
    }

    @JvmStatic
    fun replaceNonSupportedDigits(input: String, locale: Locale? = null): String =
        StringBuilder().apply {
            input.forEach { char ->
                when {
                    // A non-ASCII digit such as an Arabic-Indic three becomes '3'. Characters
                    // whose numeric value is negative are dropped.
                    char.isNonstandardDigit() -> Character.getNumericValue(char)
                        .takeIf { numericValue -> numericValue >= 0 }
                        ?.let { append(it) }
                    // Comma, dot and ARABIC_COMMA all become the locale's separator, or '.' when
                    // there is no locale. For example, "1,234.5" becomes "1.234.5", and parse then
                    // returns 0f.
                    char.isDecimalSeparator() -> locale?.let {
                        DecimalFormatSymbols.getInstance(locale).decimalSeparator
                    }?.also { decimalSeparator ->
                        append(decimalSeparator)
                    } ?: append(DEFAULT_DECIMAL_SEPARATOR)
                    else -> append(char)
                }

            }
        }.toString()

    private const val DEFAULT_DECIMAL_SEPARATOR = '.'
    private const val COMMA = ','
    private const val DOT = '.'
    private const val ARABIC_COMMA = '\u066B'

    /**
     * isDigit is true for decimal digits of any Unicode script, and the range check leaves out the
     * ASCII ones.
     */
    private fun Char.isNonstandardDigit() = isDigit() && this !in ('0'..'9')

    private fun Char.isDecimalSeparator() = this == DOT || this == COMMA || this == ARABIC_COMMA
}
