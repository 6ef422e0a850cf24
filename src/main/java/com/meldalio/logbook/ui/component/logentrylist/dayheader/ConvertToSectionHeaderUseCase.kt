/*
 * Builds one day's section header for the log entry list. It combines a formatted date title, a
 * glucose zone taken from the average of the day's blood glucose readings, and stat tiles from
 * GetDayHeaderStatsUseCase.
 */
package com.meldalio.logbook.ui.component.logentrylist.dayheader

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.measurement.glucose.logic.GlucoseConcentrationZoneDetector
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.extensions.average
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import java.time.ZonedDateTime
import javax.inject.Inject

class ConvertToSectionHeaderUseCase @Inject constructor(
    private val zonedDateFormatter: ZonedDateTimeFormatter,
    private val glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector,
    private val getDayHeaderStats: GetDayHeaderStatsUseCase,
) {
    /**
     * Must be suspend because GetDayHeaderStatsUseCase is a suspend call. The title and the zone
     * are computed synchronously before it runs.
     */
    suspend operator fun invoke(
        zonedDateTime: ZonedDateTime,
        entriesOfDay: List<LogEntry>,
    ) =
        ListElement.SectionHeader(
            title = zonedDateFormatter.formatDayHeaderDate(zonedDateTime),
            zone = averageGlucoseZone(entriesOfDay),
            list = getDayHeaderStats(zonedDateTime, entriesOfDay),
        )

    private fun averageGlucoseZone(entriesOfDay: List<LogEntry>): GlucoseConcentrationZone {
        val bloodGlucoseValues = filterBloodGlucose(entriesOfDay)

        // Readings go to the zone detector only when at least one exists. A day with no readings
        // gets UNKNOWN and is never averaged. For example, readings of 100 and 140 are averaged to
        // 120, and that value picks the zone.
        return when {
            bloodGlucoseValues.isNotEmpty() -> glucoseConcentrationZoneDetector.getGlucoseZone(
                bloodGlucoseValues.average()
            )
            else -> GlucoseConcentrationZone.UNKNOWN
        }
    }

    /**
     * Entries whose bloodGlucose is null are dropped. Five entries with two readings are averaged
     * over those two only.
     */
    private fun filterBloodGlucose(entriesOfDay: Collection<LogEntry>): Collection<GlucoseConcentration> =
        entriesOfDay
            .mapNotNull { it.bloodGlucose }
}
