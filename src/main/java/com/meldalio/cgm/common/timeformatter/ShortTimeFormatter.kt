/*
 * Formats a time of day in the short style for the current locale and the 12- or 24-hour setting.
 * It then converts the digits to Eastern Arabic numerals when the locale uses them.
 */
package com.meldalio.cgm.common.timeformatter

import com.meldalio.locale.Numerals
import com.meldalio.locale.converter.DefaultNumberConverter
import com.meldalio.locale.numeralsFormat
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.android.configuration.ShortTimeFormatterProvider
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

class ShortTimeFormatter(private val resourceProvider: ResourceProvider) {

    private val shortTimeFormatterProvider = ShortTimeFormatterProvider()

    fun format(temporal: TemporalAccessor): String {
        val timeString = dateTimeFormatter.format(temporal)
        return timeString.localizeNumerals()
    }

    /**
     * The getter rebuilds the formatter on each access, so locale or hour-format changes apply to
     * the next call.
     */
    private val dateTimeFormatter: DateTimeFormatter
        get() = shortTimeFormatterProvider.getDateTimeFormatter(
            resourceProvider.locale, resourceProvider.is24HourFormat()
        )

    /**
     * Strings for other numeral systems are returned unchanged.
     */
    private fun String.localizeNumerals(): String {
        return if (resourceProvider.locale.numeralsFormat == Numerals.EasternArabic) {
            DefaultNumberConverter(resourceProvider.locale).localized(this)
        } else {
            this
        }
    }
}
