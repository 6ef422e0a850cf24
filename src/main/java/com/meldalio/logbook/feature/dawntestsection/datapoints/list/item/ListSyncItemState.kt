/*
 * Turns one time range's sync information and its data point counts into display strings for a
 * list row. Each text property is a getter, so it is rebuilt from the constructor values on every
 * read. The start, end and previous-availability times are moved into the device's default zone
 * before formatting. The last-sync texts branch on which kind of last sync the range reports.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list.item

import com.meldalio.logbook.feature.dawntestsection.formatWithoutZone
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.LastSyncInfo.IncompleteSync
import com.quanoto.rmf.dawn.LastSyncInfo.Never as NeverSynced
import com.quanoto.rmf.dawn.PreviousDataPointAvailability.NoMoreDataAvailable as NoPastDataPoints
import com.quanoto.rmf.dawn.PreviousDataPointAvailability.NotDetermined
import com.quanoto.rmf.dawn.PreviousDataPointAvailability.Previous
import com.quanoto.rmf.dawn.LastSyncInfo.Synced
import com.quanoto.rmf.dawn.TimeRangeSyncInfo
import com.quanoto.rmf.dawn.time.toInstant as toJavaInstant
import java.time.ZoneId

@OptIn(InternalDawnApi::class)
internal data class ListSyncItemState(
    val timeRangeSyncInfo: TimeRangeSyncInfo,
    val dataPointCount: Int,
    val conflictingDataPointsCount: Int,
    val unknownDataPointsCount: Int,
) : ListItemState {
    /**
     * Derived from the time range alone, so two items covering an equal range get the same id even
     * when their counts or sync state differ.
     */
    override val id: Int = timeRangeSyncInfo.timeRange.hashCode()

    val fromText: String
        get() {
            // The default zone is looked up on each read, so a change of the device zone shows up
            // the next time the text is read.
            val fromLocalDateTime =
                timeRangeSyncInfo.timeRange.start.toJavaInstant().atZone(ZoneId.systemDefault())
            return "from " + fromLocalDateTime.formatWithoutZone()
        }

    val untilText: String
        get() {
            val untilLocalDateTime =
                timeRangeSyncInfo.timeRange.end.toJavaInstant().atZone(ZoneId.systemDefault())
            return "until " + untilLocalDateTime.formatWithoutZone()
        }

    val lastSyncText: String
        get() {
            // Incomplete and complete syncs both carry a last successful time, and only the
            // never-synced case yields null, which becomes "Never" below. This when is an
            // expression with no else, so a new kind of last-sync result stops compilation here
            // until it gets a branch.
            val lastSuccessfulSyncAt = when (val lastSync = timeRangeSyncInfo.lastSync) {
                is NeverSynced -> null
                is IncompleteSync -> lastSync.lastSuccessfulSyncAt
                is Synced -> lastSync.lastSuccessfulSyncAt
            }
            return "Last successful sync: " + (lastSuccessfulSyncAt?.let { it.formatWithoutZone() }
                ?: "Never")
        }

    val lastSyncTitleText: String
        get() {
            val lastSync = when (timeRangeSyncInfo.lastSync) {
                is NeverSynced -> "Never synced"
                is IncompleteSync -> "Incomplete Sync"
                is Synced -> "Synced"
            }
            return lastSync
        }

    val totalDataPointsCountText: String
        get() = "$dataPointCount DataPoints in total"

    val conflictingDataPointsCountText: String
        get() {
            // The plural suffix is added only above one: 1 gives "1 conflicting DataPoint", 2
            // gives "2 conflicting DataPoints", and 0 gives "0 conflicting DataPoint".
            val dataPoints = if (conflictingDataPointsCount > 1) "s" else ""
            return "$conflictingDataPointsCount conflicting DataPoint$dataPoints"
        }

    val unknownDataPointsCountText: String
        get() {
            val dataPoints = if (unknownDataPointsCount > 1) "s" else ""
            return "$unknownDataPointsCount unknown DataPoint$dataPoints"
        }

    val previousDataPointAvailabilityText: String
        get() {
            val previousDataPointAvailability = when (
                val availability = timeRangeSyncInfo.previousDataPointAvailability
            ) {
                NoPastDataPoints -> "No past data points"
                NotDetermined -> "Not determined"
                is Previous -> {
                    val fromLocalDateTime =
                        availability.start.toInstant().atZone(ZoneId.systemDefault())
                    fromLocalDateTime.formatWithoutZone()
                }
            }
            return "Previous data point availability: $previousDataPointAvailability"
        }
}
