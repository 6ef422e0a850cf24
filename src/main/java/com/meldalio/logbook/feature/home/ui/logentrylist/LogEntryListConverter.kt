/*
 * Builds the ListElement.LogEntry row model from a LogEntry. The zoned formatter supplies the time
 * strings and GMT offset, TileConverter supplies the tiles, and the therapy setting decides
 * whether the row should scroll its focused tile into view.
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
    private fun LogEntry.getPrettyGmtOffset(): String =
        zonedDateFormatter.gmtOffset(dateTime)

    private fun LogEntry.getFormattedTime(): String =
        zonedDateFormatter.formatTimeWithoutDayPeriod(dateTime)

    private fun LogEntry.getTimeMarker() =
        zonedDateFormatter.getDayPeriodMarker(dateTime)

    /**
     * sortTimestamp is epoch milliseconds as a Float built from whole seconds, so any sub-second
     * part is dropped; for example, 90 s after the epoch gives 90000f.
     */
    fun fromLogEntry(logEntry: LogEntry, therapy: TherapyConfiguration) = ListElement.LogEntry(
        id = logEntry.id,
        sortTimestamp = logEntry.dateTime.toEpochSecond().toFloat() * 1000,
        time = logEntry.getFormattedTime(),
        timeMarker = logEntry.getTimeMarker(),
        timeZoneString = logEntry.getPrettyGmtOffset(),
        tiles = tileConverter.fromLogEntry(logEntry),
        shouldScrollFocusedTileIntoView = logEntry.shouldScrollToPosition(therapy),
    )

    /**
     * Under BGM only a blood glucose reading triggers scrolling, while under CGM a glucose
     * reading, a bolus, a pen basal injection or carbs each do.
     */
    private fun LogEntry.shouldScrollToPosition(therapy: TherapyConfiguration): Boolean {
        return when (therapy) {
            TherapyConfiguration.BGM -> {
                this.hasBloodGlucose
            }

            TherapyConfiguration.CGM -> {
                this.hasBloodGlucose || this.hasBolus || this.penBasalInjection != null || this.carbs != null
            }
        }
    }
}
