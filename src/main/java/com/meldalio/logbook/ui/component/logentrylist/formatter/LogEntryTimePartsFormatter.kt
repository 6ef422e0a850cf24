/*
 * Splits one date-time into three display strings by calling the injected TimeFormatter once per
 * log-entry style: clock time, am/pm label and offset marker. Either of the last two may be empty.
 */
package com.meldalio.logbook.ui.component.logentrylist.formatter

import com.meldalio.time.format.api.TimeFormatter
import java.time.ZonedDateTime

class LogEntryTimePartsFormatter(
    private val timeFormatter: TimeFormatter,
) {
    fun format(dateTime: ZonedDateTime): TimeParts =
        TimeParts(
            formattedTime = timeFormatter.formatZonedDateTime(dateTime, LogEntryTimeFormattingStyle),
            amPmLabel = timeFormatter.formatZonedDateTime(dateTime, LogEntryDayPeriodFormattingStyle),
            timeOffsetMarker = timeFormatter.formatZonedDateTime(dateTime, LogEntryOffsetFormattingStyle),
        )
}
