/*
 * Formats event times and list header dates for the current locale. Event times use a short
 * date-time pattern read fresh on each call, and get Eastern Arabic digits when the locale uses
 * them. Header dates go through the time formatter with today/yesterday wording.
 */
package com.meldalio.eventlog.time

import com.meldalio.locale.Numerals
import com.meldalio.locale.converter.DefaultNumberConverter
import com.meldalio.locale.numeralsFormat
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.android.DefaultTimeFormatter
import com.meldalio.time.format.android.configuration.DefaultFormatterConfigurationFactory
import com.meldalio.time.format.android.configuration.ShortTimeFormatterProvider
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal class EventLogTimeFormatter(private val resourceProvider: ResourceProvider) {

    private val shortTimeFormatterProvider = ShortTimeFormatterProvider()
    private val timeFormatter: TimeFormatter = DefaultTimeFormatter(DefaultFormatterConfigurationFactory(), resourceProvider)

    /**
     * A getter, so every call picks up the current locale and 12/24-hour setting.
     */
    private val dateTimeFormatter: DateTimeFormatter get() = shortTimeFormatterProvider.getDateTimeFormatter(resourceProvider.locale, resourceProvider.is24HourFormat())

    /**
     * Other numeral systems get the text unchanged.
     */
    private fun localizeNumerals(text: String): String =
        if (resourceProvider.locale.numeralsFormat == Numerals.EasternArabic) {
            DefaultNumberConverter(resourceProvider.locale).localized(text)
        } else {
            text
        }

    fun formatEventTime(start: ZonedDateTime): String {
        val text = dateTimeFormatter.format(start)
        return localizeNumerals(text)
    }

    fun formatHeaderDate(date: LocalDate): String {
        return timeFormatter.formatLocalDate(date, FormattingStyle.DateFormattingStyle.TodayYesterdayDate)
    }

    /**
     * The range is built as one "start - end" string so numerals are localized once for both ends.
     */
    fun formatEventTime(start: ZonedDateTime, end: ZonedDateTime): String {
        return localizeNumerals("${dateTimeFormatter.format(start)} - ${dateTimeFormatter.format(end)}")
    }
}
