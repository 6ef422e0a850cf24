/*
 * Formats LocalDate values in four styles: ISO, plus three locale-aware ones. The locale-aware
 * formatters are each built once at construction from the ResourceProvider's locale and that
 * locale's digit style, so every format call only applies a prebuilt formatter.
 */
package com.meldalio.logbook.common.time.android

import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.time.format.FormatStyle
import java.util.Locale

class DefaultLocalDateFormatter(
    resourceProvider: ResourceProvider,
) : LocalDateFormatter {
    private val isoFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /**
     * The default UI style uses fixed patterns for German and for the UK. The locale is attached
     * afterwards, so month names and digits still follow it.
     */
    private val uiFormatter = getUiFormatter(resourceProvider).withLocale(resourceProvider.locale)
        .withDecimalStyle(DecimalStyle.of(resourceProvider.locale))

    private val fullDateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(resourceProvider.locale)
        .withDecimalStyle(DecimalStyle.of(resourceProvider.locale))

    private val shortDateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(resourceProvider.locale)
        .withDecimalStyle(DecimalStyle.of(resourceProvider.locale))

    /**
     * German language is tested before UK country, so a German-language locale in the UK still
     * gets "d. MMM y". Every other locale falls back to the MEDIUM localized style.
     */
    private fun getUiFormatter(resourceProvider: ResourceProvider): DateTimeFormatter {
        return when {
            resourceProvider.locale.language == Locale.GERMAN.language -> DateTimeFormatter.ofPattern("d. MMM y")
            resourceProvider.locale.country == Locale.UK.country -> DateTimeFormatter.ofPattern("d MMM, y")
            else -> DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        }
    }

    override fun format(localDate: LocalDate) = localDate.format(uiFormatter)

    override fun formatFull(localDate: LocalDate) = localDate.format(fullDateFormatter)

    override fun formatIso(localDate: LocalDate) = localDate.format(isoFormatter)

    override fun formatShort(localDate: LocalDate) = localDate.format(shortDateFormatter)
}
