/*
 * Builds the section header for one day of the log entry list. It combines a formatted date label,
 * a glucose zone taken from the average of that day's blood glucose readings, and the stat tiles
 * produced by GetDayHeaderStatsUseCase.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.dayheader

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZone
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector
import com.meldalio.logbook.common.measurement.bloodglucose.logic.average
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElement
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

internal class ConvertToSectionHeaderUseCase @Inject constructor(
    private val zonedDateFormatter: ZonedDateTimeFormatter,
    private val bloodGlucoseZoneDetector: BloodGlucoseZoneDetector,
    private val getDayHeaderStats: GetDayHeaderStatsUseCase
) {
    operator fun invoke(zonedDateTime: ZonedDateTime, entriesOfDay: List<LogEntry>): ListElement.SectionHeader {
        return ListElement.SectionHeader(
            label = zonedDateFormatter.formatDayHeaderDate(zonedDateTime),
            zone = averageGlucoseZone(entriesOfDay),
            tiles = getDayHeaderStats(zonedDateTime, entriesOfDay)
        )
    }

    /**
     * Gets the zone from the mean of the readings that exist, so three entries of which two carry
     * a reading are averaged over those two only.
     */
    private fun averageGlucoseZone(entries: List<LogEntry>): BloodGlucoseZone {
        val bloodGlucoses = filterBloodGlucose(entries)
        return if (bloodGlucoses.isNotEmpty()) {
            bloodGlucoseZoneDetector.getGlucoseZone(bloodGlucoses.average())
        } else {
            // With no readings at all, the zone falls back to NOT_SET instead of averaging an
            // empty list.
            BloodGlucoseZone.NOT_SET
        }
    }

    /**
     * Drops every entry whose bloodGlucose is null.
     */
    private fun filterBloodGlucose(entries: Collection<LogEntry>) =
        entries.mapNotNull { it.bloodGlucose }
}
