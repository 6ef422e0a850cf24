/*
 * Builds a day's section header from data point clusters. It formats the date and flattens the
 * data points of all clusters into one list. That list feeds both the average glucose zone and the
 * day statistics use case. Only blood glucose values count toward the zone; with none, the zone is
 * UNKNOWN.
 */
package com.meldalio.logbook.ui.component.logentrylist.dayheader

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.extensions.average
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import java.time.ZonedDateTime

class ConvertClusterListToSectionHeaderUseCase(
    private val zonedDateFormatter: ZonedDateTimeFormatter,
    private val glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector,
    private val getDayHeaderStats: GetClusterDayHeaderStatsUseCase,
) {

    /**
     * Averages the blood glucose readings and lets the detector classify the mean; an empty
     * selection yields UNKNOWN instead of averaging nothing.
     */
    private fun averageGlucoseZone(dataPoints: List<DataPoint<out DataPointValue>>): GlucoseConcentrationZone {
        val bloodGlucoseValues = filterBloodGlucose(dataPoints)
        return if (bloodGlucoseValues.isNotEmpty()) {
            glucoseConcentrationZoneDetector.getGlucoseZone(bloodGlucoseValues.average())
        } else {
            GlucoseConcentrationZone.UNKNOWN
        }
    }

    /**
     * The safe cast drops every point whose value is not BloodGlucose, and each remaining value is
     * read as mg/dL; for points of 100 and 140 plus one non-glucose point, two concentrations
     * result.
     */
    private fun filterBloodGlucose(dataPoints: Collection<DataPoint<out DataPointValue>>): Collection<GlucoseConcentration> {
        return dataPoints
            .mapNotNull { it.value as? BloodGlucose }
            .map { GlucoseConcentration.fromMgDl(it.value) }
    }

    suspend operator fun invoke(
        zonedDateTime: ZonedDateTime,
        entriesOfDay: List<DataPointCluster>
    ): ListElement.SectionHeader {
        val formattedDate = zonedDateFormatter.formatDayHeaderDate(zonedDateTime)

        // Clusters are appended in order with no deduplication, so a point held by two clusters is
        // counted twice.
        val entries = mutableListOf<DataPoint<out DataPointValue>>()
            .apply {
                entriesOfDay.forEach { cluster ->
                    addAll(cluster.dataPoints)
                }
            }

        val averageGlucoseZone = averageGlucoseZone(entries)
        // Stats receive the full flattened list, including points that are not blood glucose.
        val stats = getDayHeaderStats(zonedDateTime, entries)

        return ListElement.SectionHeader(
            text = formattedDate,
            averageGlucoseZone = averageGlucoseZone,
            stats = stats
        )
    }
}
