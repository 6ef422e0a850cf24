/*
 * Formats temporals with the locale's short time pattern; a null date style leaves date fields out
 * of the pattern. The pattern is resolved once at construction from the provider's locale and the
 * current chronology, and each format call builds a formatter from it with the provider's current
 * locale.
 */
package com.meldalio.cgm.common.timeformatter

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime

import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.time.temporal.TemporalAccessor
import java.util.Locale

class SimpleShortDateTimeFormatter(
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Fixed at construction, so a later locale change alters localized text such as AM/PM markers
     * but not the field layout.
     */
    private val pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
        null,
        FormatStyle.SHORT,
        CurrentTime.getNowZonedDateTime().chronology,
        resourceProvider.locale
    )

    fun format(temporal: TemporalAccessor): String {
        return DateTimeFormatter.ofPattern(pattern)
            .withLocale(resourceProvider.locale)
            .format(temporal)
    }

    fun getLocale(): Locale = resourceProvider.locale
}
