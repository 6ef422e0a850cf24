/*
 * Builds a short time-of-day formatter for a locale. getDateTimeFormatter starts from the locale's
 * SHORT time pattern and swaps in an ICU hour-minute pattern when its 12/24-hour style differs
 * from the one requested. It then turns whitespace into narrow no-break spaces and compiles the
 * result. The spacing step runs after the swap, so generated patterns get it too.
 */
package com.meldalio.time.format.android.configuration

import android.icu.text.DateTimePatternGenerator
import com.meldalio.time.core.CurrentTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale
import kotlin.jvm.JvmInline

class ShortTimeFormatterProvider {

    /**
     * Every whitespace character becomes U+202F, so a result such as 9:30 AM cannot line-break
     * between the number and the marker.
     */
    private fun addNonBreakingSpaces(pattern: TimePattern) =
        TimePattern("\\s".toRegex().replace(pattern.pattern, "\u202F"))

    /**
     * A null date style asks java.time for a time-only pattern; the chronology comes from the
     * current zoned time.
     */
    private fun getTimePattern(locale: Locale) =
        TimePattern(
            DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                null,
                java.time.format.FormatStyle.SHORT,
                CurrentTime.getNowZonedDateTime().chronology,
                locale
            )
        )

    /**
     * Single quotes toggle literal text, so an H inside quotes is skipped. For example, h:mm 'H' a
     * counts as 12-hour, while HH:mm counts as 24-hour.
     */
    private fun is24HourFormat(pattern: TimePattern): Boolean {
        var escaped = false
        for (char in pattern.pattern) {
            when (char) {
                '\'' -> escaped = !escaped
                'H' -> if (!escaped) return true
            }
        }
        return false
    }

    private fun toDateTimeFormatter(pattern: TimePattern, locale: Locale) =
        DateTimeFormatterBuilder()
            .appendPattern(pattern.pattern)
            .toFormatter(locale)

    /**
     * The locale pattern is kept when it already matches; otherwise ICU supplies the best Hm
     * (24-hour) or hm (12-hour) pattern.
     */
    private fun withHourFormat(pattern: TimePattern, locale: Locale, is24h: Boolean) =
        if (is24HourFormat(pattern) == is24h) {
            pattern
        } else {
            val patternGenerator = DateTimePatternGenerator.getInstance(locale)
            TimePattern(
                if (is24h) {
                    patternGenerator.getBestPattern("Hm")
                } else {
                    patternGenerator.getBestPattern("hm")
                }
            )
        }

    fun getDateTimeFormatter(locale: Locale, is24h: Boolean) = this
        .toDateTimeFormatter(
            pattern = this
                .addNonBreakingSpaces(
                    this
                        .withHourFormat(
                            pattern = this
                                .getTimePattern(locale),
                            locale = locale,
                            is24h = is24h
                        )
                ),
            locale = locale
        )

    @JvmInline
    value class TimePattern(val pattern: String)
}
