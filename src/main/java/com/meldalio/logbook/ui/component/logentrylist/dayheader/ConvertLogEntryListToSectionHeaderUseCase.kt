/*
 * Builds a day's section header from log entries. It formats the date and classifies the mean of
 * the entries' blood glucose readings into a zone. The stats use case receives the same entries.
 * Without any reading the zone is UNKNOWN.
 */
package com.meldalio.logbook.ui.component.logentrylist.dayheader

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.extensions.average
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import java.time.ZonedDateTime

class ConvertLogEntryListToSectionHeaderUseCase(
    private val zonedDateFormatter: ZonedDateTimeFormatter,
    private val glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector,
    private val getDayHeaderStats: GetLogEntryDayHeaderStatsUseCase,
) {

    private fun averageGlucoseZone(entries: List<LogEntry>): GlucoseConcentrationZone {
        val bloodGlucoseValues = filterBloodGlucose(entries)
        return if (bloodGlucoseValues.isNotEmpty()) {
            glucoseConcentrationZoneDetector.getGlucoseZone(bloodGlucoseValues.average())
        } else {
            GlucoseConcentrationZone.UNKNOWN
        }
    }

    /**
     * Entries whose bloodGlucose is null are skipped, so the average covers readings only; three
     * entries with one missing reading average the other two.
     */
    private fun filterBloodGlucose(entries: Collection<LogEntry>): Collection<GlucoseConcentration> {
        return entries
            .mapNotNull { it.bloodGlucose }
    }

    suspend operator fun invoke(
        zonedDateTime: ZonedDateTime,
        entriesOfDay: List<LogEntry>
    ): ListElement.SectionHeader {
        val formattedDate = zonedDateFormatter.formatDayHeaderDate(zonedDateTime)
        val averageGlucoseZone = averageGlucoseZone(entriesOfDay)
        // Stats see every entry of the day, including those without a glucose reading.
        val stats = getDayHeaderStats(zonedDateTime, entriesOfDay)

        return ListElement.SectionHeader(
            text = formattedDate,
            averageGlucoseZone = averageGlucoseZone,
            stats = stats
        )
    }
}
