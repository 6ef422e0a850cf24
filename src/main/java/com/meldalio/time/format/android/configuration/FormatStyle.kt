package com.meldalio.time.format.android.configuration

import com.meldalio.time.core.CurrentTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.TextStyle
import java.util.Locale

private const val DAY_OF_WEEK_PATTERN = "EEE, MMM d"

/**
 * Medium date formatter, with fixed patterns for German and UK locales.
 */
public fun getExtendedMediumFormatter(locale: Locale): DateTimeFormatter {
    // Only the language is checked for German, so every German-speaking country gets this pattern;
    // the UK branch checks only the country.
    return if (locale.language == Locale.GERMAN.language) {
        // example: 16. Aug. 2024
        DateTimeFormatter.ofPattern("d. MMM y")
    } else if (locale.country == Locale.UK.country) {
        // Example: 16 Aug, 2024, for any language with country GB.
        DateTimeFormatter.ofPattern("d MMM, y")
    } else {
        // All other locales use the JDK's localized medium date style.
        DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.MEDIUM)
    }
}

/**
 * Returns a short time format.
 * - Time style according to [is24h]
 */
public fun getShortTimeStyleFormat(locale: Locale, is24h: Boolean): DateTimeFormatter =
    ShortTimeFormatterProvider().getDateTimeFormatter(locale, is24h)

/**
 * Short time format followed by the localized zone offset.
 */
public fun getShortTimeWithZoneStyleFormat(locale: Locale, is24h: Boolean): DateTimeFormatter =
    DateTimeFormatterBuilder()
        .append(getShortTimeStyleFormat(locale, is24h))
        .appendLiteral(" ")
        .appendLocalizedOffset(TextStyle.SHORT)
        .toFormatter(locale)
        .withChronology(CurrentTime.getNowZonedDateTime().chronology)
