/*
 * Produces the short am/pm text for a date-time, or an empty string when the resource provider
 * reports 24-hour format, so no label is shown then.
 */
package com.meldalio.logbook.ui.component.logentrylist.formatter

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateTimeFormatter
import java.time.ZonedDateTime

internal object LogEntryDayPeriodFormatter : DateTimeFormatter() {
    override fun toString(at: ZonedDateTime, resourceProvider: ResourceProvider): String {
        if (resourceProvider.is24HourFormat()) return ""
        val locale = resourceProvider.locale
        return at.formatDateTimeWithFormatter(getDayPeriodFormatter(locale), locale)
    }
}
