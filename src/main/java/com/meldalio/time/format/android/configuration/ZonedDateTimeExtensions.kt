package com.meldalio.time.format.android.configuration

import android.os.Build
import com.meldalio.time.core.extensions.isInCurrentTimeZone
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal fun ZonedDateTime.format(formatStyle: FormatStyle): String {
    val formatter = formatStyle.formatter
    // From API 34 on, localizedBy is applied to the formatter first; numerals are localized on
    // both paths.
    return if (Build.VERSION.SDK_INT < 34) {
        format(formatter).localizeNumerals(formatter.locale)
    } else {
        format(formatter.localizedBy(formatter.locale)).localizeNumerals(formatter.locale)
    }
}

internal fun ZonedDateTime.zoneDependentFormat(
    locale: Locale,
    is24h: Boolean,
    inCurrentZoneStyle: FormatStyle = FormatStyle.TIME_SHORT,
    inDifferentZoneStyle: FormatStyle = FormatStyle.TIME_SHORT_WITH_ZONE,
): String =
    if (isInCurrentTimeZone()) {
        format(inCurrentZoneStyle.withLocale(locale).with24hFormat(is24h))
    } else {
        format(inDifferentZoneStyle.withLocale(locale).with24hFormat(is24h))
    }
