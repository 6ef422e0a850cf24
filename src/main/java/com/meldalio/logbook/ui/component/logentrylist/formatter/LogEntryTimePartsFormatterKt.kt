/*
 * Holds the helpers shared by the log-entry formatters. One renders a date-time with a given
 * java.time formatter and locale, then passes the text through DefaultNumberConverter when the
 * locale's numerals are Eastern Arabic. The other builds the short am/pm formatter that both the
 * time and day-period formatters use, so the label removed from the time matches the label shown.
 */
@file:JvmName("LogEntryTimePartsFormatterKt")

package com.meldalio.logbook.ui.component.logentrylist.formatter

import android.os.Build
import com.meldalio.locale.Numerals
import com.meldalio.locale.converter.DefaultNumberConverter
import com.meldalio.locale.numeralsFormat
import com.meldalio.time.core.CurrentTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.util.Locale

@Suppress("NewApi")
fun ZonedDateTime.formatDateTimeWithFormatter(formatter: DateTimeFormatter, locale: Locale): String {
    // localizedBy is called only from UPSIDE_DOWN_CAKE on. Earlier versions format with the
    // formatter exactly as it was given.
    val formatted = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        formatter.format(this)
    } else {
        formatter.localizedBy(locale).format(this)
    }

    return if (locale.numeralsFormat == Numerals.EasternArabic) {
        val localizer = DefaultNumberConverter(locale)
        localizer.localized(formatted)
    } else {
        formatted
    }
}

internal fun getDayPeriodFormatter(locale: Locale): DateTimeFormatter =
    DateTimeFormatterBuilder()
        .appendText(ChronoField.AMPM_OF_DAY, TextStyle.SHORT)
        .toFormatter(locale)
        .withChronology(CurrentTime.nowZonedDateTime.chronology)
