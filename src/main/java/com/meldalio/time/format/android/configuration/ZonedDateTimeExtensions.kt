package com.meldalio.time.format.android.configuration

import android.os.Build
import com.meldalio.time.core.extensions.isInCurrentTimeZone
import com.meldalio.locale.converter.DefaultNumberConverter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal fun ZonedDateTime.format(formatStyle: FormatStyle): String {
    val formatter = formatStyle.formatter
    // From API 34 on, localizedBy is applied to the formatter first; numerals are localized on
    // both paths.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        format(formatter).localizeNumerals(formatter.locale)
    } else {
        format(formatter.localizedBy(formatter.locale)).localizeNumerals(formatter.locale)
    }
}

internal fun ZonedDateTime.zoneDependentFormat(
    locale: Locale,
    is24HourFormat: Boolean,
    inCurrentZoneStyle: FormatStyle = FormatStyle.TIME_SHORT,
    inDifferentZoneStyle: FormatStyle = FormatStyle.TIME_SHORT_WITH_ZONE,
): String =
    if (isInCurrentTimeZone) {
        format(inCurrentZoneStyle.withLocale(locale).with24hFormat(is24HourFormat))
    } else {
        format(inDifferentZoneStyle.withLocale(locale).with24hFormat(is24HourFormat))
    }

/** Function forms of [format] and [zoneDependentFormat] for the formatters that take the date time as argument. */
@JvmName("formatDateTime")
internal fun format(dateTime: ZonedDateTime, formatStyle: FormatStyle): String = dateTime.format(formatStyle)

internal fun zoneDependentFormat(dateTime: ZonedDateTime, locale: Locale, is24HourFormat: Boolean): String =
    dateTime.zoneDependentFormat(locale, is24HourFormat)

/** The text with its digits in the numerals of [locale]. */
internal fun String.localizeNumerals(locale: Locale): String = DefaultNumberConverter(locale = locale).localized(this)

/** The text with its first character in title case. */
internal fun String.capitalize(): String = replaceFirstChar { it.titlecase() }
