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

/**
 * A date or time style of the formatters in this package. [withLocale] and [with24hFormat] give a copy
 * for that locale and clock; [formatter] is the java.time formatter for them (default locale and
 * 12-hour clock until set).
 */
class FormatStyle private constructor(
    private val createFormatter: (locale: Locale, is24h: Boolean) -> DateTimeFormatter,
    private val locale: Locale?,
    private val is24h: Boolean,
) {
    val formatter: DateTimeFormatter
        get() = createFormatter(locale ?: Locale.getDefault(), is24h)

    fun withLocale(locale: Locale): FormatStyle = FormatStyle(createFormatter, locale, is24h)

    fun with24hFormat(is24h: Boolean): FormatStyle = FormatStyle(createFormatter, locale, is24h)

    companion object {
        private fun style(createFormatter: (locale: Locale, is24h: Boolean) -> DateTimeFormatter) =
            FormatStyle(createFormatter, null, false)

        private fun localizedDate(style: java.time.format.FormatStyle) =
            style { locale, _ -> DateTimeFormatter.ofLocalizedDate(style).withLocale(locale) }

        val DATE_SHORT: FormatStyle = localizedDate(java.time.format.FormatStyle.SHORT)
        val DATE_MEDIUM: FormatStyle = localizedDate(java.time.format.FormatStyle.MEDIUM)
        val DATE_LONG: FormatStyle = localizedDate(java.time.format.FormatStyle.LONG)
        val DATE_MEDIUM_WITH_MONTH_NAME: FormatStyle = style { locale, _ -> getExtendedMediumFormatter(locale).withLocale(locale) }
        val DATE_WEEKDAY: FormatStyle = style { locale, _ -> DateTimeFormatter.ofPattern(DAY_OF_WEEK_PATTERN, locale) }
        val TIME_SHORT: FormatStyle = style { locale, is24h -> getShortTimeStyleFormat(locale, is24h) }
        val TIME_SHORT_WITH_ZONE: FormatStyle = style { locale, is24h -> getShortTimeWithZoneStyleFormat(locale, is24h) }
    }
}
