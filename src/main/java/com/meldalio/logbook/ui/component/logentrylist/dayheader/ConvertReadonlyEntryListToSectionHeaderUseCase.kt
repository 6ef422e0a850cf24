/*
 * Builds the header shown above one day's entries in the log list: a formatted date title, a
 * glucose zone from the day's average blood glucose, and a row of stat tiles. The tiles come from
 * one of two stats use cases, chosen by the concrete type of the day's entries, so log entries and
 * data point clusters share one header path.
 */
package com.meldalio.logbook.ui.component.logentrylist.dayheader

import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter
import com.meldalio.logbook.common.logentry.core.dawn.LogEntryAdapter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.logbook.common.sensormeasurement.steps.StepMeasurement
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.measurement.glucose.extensions.average
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.quanoto.rmf.dawn.datapoint.DataPoint
import java.time.ZonedDateTime

class ConvertReadonlyEntryListToSectionHeaderUseCase(
    private val zonedDateFormatter: ZonedDateTimeFormatter,
    private val glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector,
    private val getLogEntryDayHeaderStats: GetLogEntryDayHeaderStatsUseCase,
    private val getClusterDayHeaderStats: GetClusterDayHeaderStatsUseCase
) {

    /**
     * Entries without a blood glucose value are dropped first. If none remain, the zone is UNKNOWN
     * and no average of an empty list is taken; otherwise the detector classifies the mean of the
     * remaining values.
     */
    private fun averageGlucoseZone(entries: List<ReadonlyEntry>) =
        filterBloodGlucose(entries).takeIf { it.isNotEmpty() }
            ?.let { bgs -> glucoseConcentrationZoneDetector.getGlucoseZone(bgs.average()) }
            ?: GlucoseConcentrationZone.UNKNOWN

    private fun filterBloodGlucose(entries: List<ReadonlyEntry>) = entries
        .mapNotNull { it.bloodGlucose?.value }

    private fun getDayHeaderStats(
        zonedDateTime: ZonedDateTime,
        entriesOfDay: List<ReadonlyEntry>,
        stepMeasurements: List<StepMeasurement>?
    ): List<LabeledTile> {

        // The first entry picks the branch, and that branch then casts every entry to the same
        // adapter type. A day must therefore hold only one kind of entry, since a mixed list
        // throws ClassCastException. For clusters, the fold joins each cluster's data points, in
        // entry order, into one flat list.
        return when (val firstEntryOfDay = entriesOfDay.firstOrNull()) {
            is LogEntryAdapter ->
                getLogEntryDayHeaderStats(
                    zonedDateTime,
                    entriesOfDay.map { (it as LogEntryAdapter).logEntry },
                    stepMeasurements
                )

            is DataPointClusterAdapter ->
                getClusterDayHeaderStats(
                    zonedDateTime,
                    entriesOfDay.fold(listOf<DataPoint<*>>()) { acc, entry ->
                        acc + (entry as DataPointClusterAdapter).dataPointCluster.dataPoints
                    },
                    stepMeasurements
                )

            // A day with no entries gets no tiles, while any other ReadonlyEntry subtype fails
            // with IllegalStateException.
            null -> emptyList()
            else -> error("Unknown ReadonlyEntry type: ${firstEntryOfDay::class}")
        }
    }

    operator fun invoke(
        zonedDateTime: ZonedDateTime,
        entriesOfDay: List<ReadonlyEntry>,
        stepMeasurements: List<StepMeasurement>?
    ): ListElement.SectionHeader {
        return ListElement.SectionHeader(
            title = zonedDateFormatter.formatDayHeaderDate(zonedDateTime),
            glucoseZone = averageGlucoseZone(entriesOfDay),
            tiles = getDayHeaderStats(zonedDateTime, entriesOfDay, stepMeasurements)
        )
    }
}
