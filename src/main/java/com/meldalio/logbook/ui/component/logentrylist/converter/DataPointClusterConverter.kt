/*
 * Turns one data-point cluster into a log-entry row for the list. The cluster's id feeds both the
 * row id and its deep link. The time fields come from the injected ZonedDateTimeFormatter, and the
 * tiles come from the cluster tile converter. The row is flagged for scrolling when the cluster
 * holds blood glucose, carbohydrates or an insulin administration.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter

import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.toDeepLinkString
import com.meldalio.logbook.common.logentrytile.DataPointClusterTileConverter
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.ui.component.logentrylist.ListElement

class DataPointClusterConverter(
    private val zonedDateFormatter: ZonedDateTimeFormatter,
    private val tileConverter: DataPointClusterTileConverter
) {

    fun fromCluster(cluster: DataPointCluster): ListElement.LogEntry {
        // epochMiliseconds is built from toEpochSecond, which drops the sub-second part, and then
        // multiplied by 1000 as a Float; a time 12.7 s past the epoch gives 12000F.
        return ListElement.LogEntry(
            deepLink = ReadonlyEntryId.ClusterId(cluster.id).toDeepLinkString(),
            id = ReadonlyEntryId.ClusterId(cluster.id),
            epochMiliseconds = cluster.zonedDateTime.toEpochSecond() * 1000F,
            formattedTime = getFormattedTime(cluster),
            timeMarker = getTimeMarker(cluster),
            prettyGmtOffset = getPrettyGmtOffset(cluster),
            tiles = tileConverter.fromDataPointCluster(cluster),
            shouldScrollToPosition = shouldScrollToPosition(cluster),
        )
    }

    /**
     * All three time helpers read the same zonedDateTime, so offset, clock text and day-period
     * marker always describe one instant in the cluster's own zone.
     */
    private fun getPrettyGmtOffset(logEntry: DataPointCluster): String {
        return zonedDateFormatter.gmtOffset(logEntry.zonedDateTime)
    }

    private fun getFormattedTime(logEntry: DataPointCluster): String {
        return zonedDateFormatter.formatTimeWithoutDayPeriod(
            dateTime = logEntry.zonedDateTime,
        )
    }

    private fun getTimeMarker(logEntry: DataPointCluster): String {
        return zonedDateFormatter.getDayPeriodMarker(logEntry.zonedDateTime)
    }

    /**
     * The three checks are joined with OR and stop at the first match; a cluster with no data
     * points yields false.
     */
    private fun shouldScrollToPosition(dataPointCluster: DataPointCluster): Boolean {
        return dataPointCluster.hasBloodGlucose() || dataPointCluster.hasInsulin() || dataPointCluster.hasCarbs()
    }

    private fun DataPointCluster.hasBloodGlucose(): Boolean {
        return this.dataPoints.any { it.value is BloodGlucose }
    }

    private fun DataPointCluster.hasCarbs(): Boolean {
        return this.dataPoints.any { it.value is Carbohydrates }
    }

    private fun DataPointCluster.hasInsulin(): Boolean {
        // Only the Insulin.Administration subtype counts here; other Insulin values in the cluster
        // do not make the row scroll.
        return this.dataPoints.any { it.value is Insulin.Administration }
    }

}
