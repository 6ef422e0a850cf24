/*
 * Builds a short localized UTC offset marker for a date-time, but returns an empty string when the
 * date-time is already in the current time zone, so only entries recorded in another zone show an
 * offset.
 */
package com.meldalio.logbook.ui.component.logentrylist.formatter

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.isInCurrentTimeZone
import com.meldalio.time.format.api.DateTimeFormatter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatterBuilder
import java.time.format.TextStyle

internal object LogEntryOffsetFormatter : DateTimeFormatter() {
    override fun toString(at: ZonedDateTime, resourceProvider: ResourceProvider): String {
        return if (at.isInCurrentTimeZone) {
            ""
        } else {
            val locale = resourceProvider.locale
            // The formatter is rebuilt on each call. With TextStyle.SHORT, an English locale
            // yields text such as GMT+2 or GMT-5:30.
            val formatter = DateTimeFormatterBuilder()
                .appendLocalizedOffset(TextStyle.SHORT)
                .toFormatter(locale)
                .withChronology(CurrentTime.nowZonedDateTime.chronology)
            at.formatDateTimeWithFormatter(formatter, locale)
        }
    }
}
