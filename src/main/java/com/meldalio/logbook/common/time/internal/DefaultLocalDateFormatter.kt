/*
 * Formats dates as strings in three ways: a short form for display that depends on the locale, the
 * full localized form, and the ISO local date form. All three formatters are built once, from the
 * provider's locale at construction. A later locale change does not reach an existing instance.
 */
package com.meldalio.logbook.common.time.internal

import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.resources.tools.ResourceProvider
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DecimalStyle
import org.threeten.bp.format.FormatStyle

internal class DefaultLocalDateFormatter @Inject constructor(
    resourceProvider: ResourceProvider,
) : LocalDateFormatter {

    private val isoFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /**
     * The locale and decimal style are applied after the pattern is chosen, so month names and
     * digits follow the provider's locale, not the JVM default.
     */
    private val uiFormatter = getUiFormatter(resourceProvider)
        .withLocale(resourceProvider.locale)
        .withDecimalStyle(DecimalStyle.of(resourceProvider.locale))
    private val fullDateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
        .withLocale(resourceProvider.locale)
        .withDecimalStyle(DecimalStyle.of(resourceProvider.locale))

    private fun getUiFormatter(resourceProvider: ResourceProvider): DateTimeFormatter {
        return when {
            // Language is checked before country, so a German-language UK locale gets "d. MMM y",
            // not the UK pattern.
            resourceProvider.locale.language == Locale.GERMAN.language -> {
                DateTimeFormatter.ofPattern("d. MMM y")
            }
            resourceProvider.locale.country == Locale.UK.country -> {
                DateTimeFormatter.ofPattern("d MMM, y")
            }
            else -> {
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            }
        }
    }

    override fun format(localDate: LocalDate): String =
        localDate.format(uiFormatter)

    override fun formatFull(localDate: LocalDate): String =
        localDate.format(fullDateFormatter)

    override fun formatIso(localDate: LocalDate): String =
        localDate.format(isoFormatter)
}
