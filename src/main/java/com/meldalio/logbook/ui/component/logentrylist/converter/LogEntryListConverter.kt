/*
 * Turns one LogEntry into a log-entry row, mirroring the cluster conversion. The entry's id feeds
 * both the row id and its deep link. The time fields come from the injected formatter using the
 * entry's dateTime, and the tiles come from LogEntryTileConverter.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.toDeepLinkString
import com.meldalio.logbook.common.logentry.core.hasBloodGlucose
import com.meldalio.logbook.common.logentry.core.hasBolus
import com.meldalio.logbook.common.logentrytile.LogEntryTileConverter
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.ui.component.logentrylist.ListElement

class LogEntryListConverter(
    private val zonedDateFormatter: ZonedDateTimeFormatter,
    private val tileConverter: LogEntryTileConverter
) {

    fun fromLogEntry(logEntry: LogEntry): ListElement.LogEntry {
        return ListElement.LogEntry(
            deepLink = ReadonlyEntryId.LogEntryId(logEntry.id).toDeepLinkString(),
            id = ReadonlyEntryId.LogEntryId(logEntry.id),
            epochMiliseconds = 1000F * logEntry.dateTime.toEpochSecond(),
            formattedTime = getFormattedTime(logEntry),
            timeMarker = getTimeMarker(logEntry),
            prettyGmtOffset = getPrettyGmtOffset(logEntry),
            tiles = tileConverter.fromLogEntry(logEntry),
            shouldScrollToPosition = shouldScrollToPosition(logEntry),
        )
    }

    private fun getPrettyGmtOffset(logEntry: LogEntry): String {
        return zonedDateFormatter.gmtOffset(logEntry.dateTime)
    }

    private fun getFormattedTime(logEntry: LogEntry): String {
        return zonedDateFormatter.formatTimeWithoutDayPeriod(
            dateTime = logEntry.dateTime
        )
    }

    private fun getTimeMarker(logEntry: LogEntry): String {
        return zonedDateFormatter.getDayPeriodMarker(logEntry.dateTime)
    }

    /**
     * The row scrolls when the entry has blood glucose, a bolus, a pen basal injection or carbs.
     * Unlike the cluster rule, this also counts pen basal injections and tests presence through
     * null checks and shared extension properties rather than by value type.
     */
    private fun shouldScrollToPosition(logEntry: LogEntry): Boolean {
        return logEntry.hasBloodGlucose || logEntry.hasBolus
                || logEntry.penBasalInjection != null
                || logEntry.carbs != null
    }

}
