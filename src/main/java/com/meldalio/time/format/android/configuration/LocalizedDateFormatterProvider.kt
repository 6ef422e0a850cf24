/*
 * Turns a FormatStyle skeleton into the locale's best date pattern with ICU's
 * DateTimePatternGenerator. It then wraps that pattern in a java.time DateTimeFormatter bound to
 * the same locale.
 */
package com.meldalio.time.format.android.configuration

import android.icu.text.DateTimePatternGenerator
import java.time.format.DateTimeFormatter
import java.util.Locale

class LocalizedDateFormatterProvider {

    private fun toDateTimeFormatter(pattern: String, locale: Locale) =
        DateTimeFormatter.ofPattern(pattern, locale)

    fun getDatePattern(locale: Locale, formatStyle: FormatStyle): String {
        val datePatternGenerator: DateTimePatternGenerator =
            DateTimePatternGenerator.getInstance(locale)
        return datePatternGenerator.getBestPattern(formatStyle.skeleton)
    }

    fun getDateTimeFormatter(locale: Locale, formatStyle: FormatStyle) =
        toDateTimeFormatter(getDatePattern(locale, formatStyle), locale)

    /**
     * Each skeleton only names the fields to show. The generator chooses their order, separators
     * and literal text for the locale.
     */
    enum class FormatStyle(val skeleton: String) {
        DATE_WITHOUT_YEAR("MMMd"),
        DATE_WITH_WEEKDAY("EEEMMMd"),
        DATE_WITH_YEAR("MMMdy"),
        DATE_WITH_WEEKDAY_AND_YEAR("EEEMMMdy"),
        MONTH_YEAR("MMMMuuuu"),
    }
}
