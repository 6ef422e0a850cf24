package com.quanoto.rmf.dawn.sync

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.SyncInfoDTO
import com.quanoto.rmf.dawn.persistence.SyncInfoDao
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.max
import com.quanoto.rmf.dawn.time.min

@InternalDawnApi
internal class SyncInfoTimelineProvider(
    private val syncInfoDao: SyncInfoDao,
) : SyncInfoTimelineProviding {

    /**
     * Sets the sync info for the specified [syncInfo.timeRange].
     *
     * This function wraps the entire operation inside a database transaction.
     *
     * ## 1. Find the right entries that are valid before or at time range bounds
     * By following the rules
     * - if the timerange start is Timestamp.MIN, we always search for data point at the timestamp (exact timestamp match)
     * - otherwise we search for the item before the start timestamp
     * Select 2 items that are before or AT start and end of time range.
     *
     * ## 2. Delete all entries between time bound start and end
     *
     * ## 3. Insert the new sync info at start and re-insert the entry at end, if they differ from the new syncInfo object to set
     */
    override suspend fun setSyncInfo(syncInfo: InternalTimeRangeSyncInfo) {
        syncInfoDao.executeTransaction {
            val start = syncInfo.timeRange.start
            val end = syncInfo.timeRange.end
            val newSyncInfo = syncInfo.info
            // At MIN nothing precedes start, so the entry at start is used; elsewhere the entry in
            // force just before start decides whether a new boundary is needed.
            val startItem = if (start == Timestamp.MIN) getAt(start) else getBefore(start)
            val startSyncInfo = startItem.info
            // Read before deleteBetween so the info in force at end is still known after the
            // deletion.
            val endSyncInfo = getAt(end).info
            // delete all data between two items and insert start and end items
            deleteBetween(start, end)

            // Insert the new sync info if there is none set for start or...
            // ... if the old sync info at `start` is different than the new info
            if (startSyncInfo != newSyncInfo || start == Timestamp.MIN) {
                // Equal info before start means the range just extends that segment; at MIN there
                // is no earlier entry to extend.
                insert(SyncInfoDTO(start = start, info = newSyncInfo))
            }
            // Is the entry at end different to the new syncInfo?
            if (end != Timestamp.MAX && endSyncInfo != newSyncInfo) {
                // Restores the old info from end onward with availability reset, since that
                // segment now begins at a new boundary. Nothing follows MAX.
                insert(
                    SyncInfoDTO(start = end, info = endSyncInfo.resetPreviousDataPointAvailability()),
                )
            }
        }
    }

    /**
     * Returns sync info for the specified [timeRange].
     *
     * This function wraps the entire operation inside a database transaction.
     *
     * ## 1. Find the right entries that are valid at the time range start and between start and end
     * Select all items starting within the time range and, unless the first of them already starts
     * at or before the time range start, the item valid at the time range start.
     *
     * ## 2. Build a list of TimeRangeSyncInfo with clamped timestamps, beginning from top.
     *
     * Each item ends where the next one starts (the last one at Timestamp.MAX); starts and ends are
     * clamped to the argument [timeRange].
     */
    override suspend fun syncInfos(timeRange: TimeRange): List<InternalTimeRangeSyncInfo> {
        val tempResult =
            syncInfoDao.executeTransaction {
                val matchingSyncInfos = getItemsWithStartIn(timeRange)
                // Unless a fetched item starts at or before range start, the entry in force at
                // start is prepended so the beginning is covered.
                if (matchingSyncInfos.firstOrNull()?.start?.let { it <= timeRange.start } == true) {
                    // first fetched item is already valid within or before time range
                    matchingSyncInfos
                } else {
                    // Add one to cover time at beginning of time range
                    listOf(getAt(timeRange.start)) + matchingSyncInfos
                }
            }

        // construct timeRangeSyncInfo objects, clamping timeRange to provided timestamps
        return tempResult.mapIndexed { index: Int, item: SyncInfoDTO ->
            InternalTimeRangeSyncInfo(
                timeRange = TimeRange(
                    start = max(item.start, timeRange.start),
                    end = min(
                        tempResult.getOrElse(index + 1) {
                            // Sentinel ending the last item at MAX, which min clamps to the range
                            // end.
                            SyncInfoDTO(Timestamp.MAX, InternalSyncInfo.UNSYNCED)
                        }.start,
                        timeRange.end,
                    ),
                ),
                info = if (timeRange.start == item.start) {
                    // Only an item starting exactly at range start keeps its availability. Entries
                    // at 10 and 20 with range 15..30 give 15..20 and 20..30, both reset.
                    item.info
                } else {
                    item.info.resetPreviousDataPointAvailability()
                },
            )
        }
    }
}
