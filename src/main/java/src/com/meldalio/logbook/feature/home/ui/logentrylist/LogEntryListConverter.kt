/*
 * Builds ListElement.LogEntry rows from LogEntry records, formatting time, day period marker and
 * GMT offset through the injected formatter and the tile value through TileConverter. It also
 * flags which entries the list may scroll to, by rules that depend on the therapy configuration.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.hasBloodGlucose
import com.meldalio.logbook.common.logentry.core.hasBolus
import com.meldalio.logbook.common.logentrytile.TileConverter
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import javax.inject.Inject

class LogEntryListConverter @Inject constructor(
    private val zonedDateFormatter: ZonedDateTimeFormatter,
    private val tileConverter: TileConverter,
) {

    private val LogEntry.formattedTime: String
        get() = zonedDateFormatter.formatTimeWithoutDayPeriod(dateTime)

    private val LogEntry.prettyGmtOffset: String
        get() = zonedDateFormatter.gmtOffset(dateTime)

    private val LogEntry.timeMarker: String
        get() = zonedDateFormatter.getDayPeriodMarker(dateTime)

    /**
     * Under BGM only a blood glucose reading qualifies; under CGM a bolus, a pen basal injection
     * or carbs also qualify.
     */
    private fun shouldScrollToPosition(logEntry: LogEntry, therapy: TherapyConfiguration): Boolean {
        return when (therapy) {
            TherapyConfiguration.BGM -> logEntry.hasBloodGlucose
            TherapyConfiguration.CGM -> logEntry.hasBloodGlucose || logEntry.hasBolus || logEntry.penBasalInjection != null || logEntry.carbs != null
        }
    }

    fun fromLogEntry(logEntry: LogEntry, therapy: TherapyConfiguration): ListElement.LogEntry {
        // sortableId scales epoch seconds by 1000 into a Float, so 90 seconds becomes 90000.0.
        return ListElement.LogEntry(
            id = logEntry.id,
            sortableId = logEntry.dateTime.toEpochSecond() * 1000f,
            time = logEntry.formattedTime,
            dayPeriodMarker = logEntry.timeMarker,
            gmtOffset = logEntry.prettyGmtOffset,
            tileValue = tileConverter.fromLogEntry(logEntry),
            shouldScrollToThisItem = shouldScrollToPosition(logEntry, therapy),
        )
    }
}
