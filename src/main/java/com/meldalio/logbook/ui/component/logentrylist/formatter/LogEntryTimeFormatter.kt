/*
 * Formats the short clock time in the user's locale and 12- or 24-hour mode, with the am/pm text
 * cut out of the result.
 */
package com.meldalio.logbook.ui.component.logentrylist.formatter

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.android.configuration.FormatStyle
import com.meldalio.time.format.api.DateTimeFormatter
import java.time.ZonedDateTime

internal object LogEntryTimeFormatter : DateTimeFormatter() {
    override fun toString(at: ZonedDateTime, resourceProvider: ResourceProvider): String {
        // Example: 14:05 in 12-hour English formats as 2:05 PM, and removing PM and trimming
        // leaves 2:05. In 24-hour mode, 14:05 contains no PM, so nothing is removed.
        val locale = resourceProvider.locale
        // The day period is removed here; it is provided separately as the am/pm label.
        return at.formatDateTimeWithFormatter(
            FormatStyle.TIME_SHORT.withLocale(locale).with24hFormat(resourceProvider.is24HourFormat()).formatter,
            locale
        ).replace(
            at.formatDateTimeWithFormatter(getDayPeriodFormatter(locale), locale),
            ""
        ).trim()
    }
}
