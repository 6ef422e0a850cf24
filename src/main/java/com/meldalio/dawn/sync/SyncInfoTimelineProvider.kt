package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.SyncInfoDTO
import com.quanoto.rmf.dawn.persistence.SyncInfoDao
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.max
import com.quanoto.rmf.dawn.time.min

@InternalDawnApi
class SyncInfoTimelineProvider(
  private val syncInfoDao: SyncInfoDao
) : SyncInfoTimelineProviding {

  override suspend fun setSyncInfo(syncInfo: InternalTimeRangeSyncInfo) {
    syncInfoDao.executeTransaction {
      val start = syncInfo.timeRange.start
      val end = syncInfo.timeRange.end
      val info = syncInfo.info
      // Nothing precedes MIN, so the entry at start itself is compared.
      val previousSyncInfo = when (start) {
        Timestamp.MIN -> getAt(start)
        else -> getBefore(start)
      }
      // Read before deleteBetween can remove the entry holding at end.
      val syncInfoAtEnd = getAt(end)
      deleteBetween(start, end)
      // Skips a point equal to its predecessor; MIN is always written as the first point.
      if (previousSyncInfo.info != info || start == Timestamp.MIN) {
        insert(SyncInfoDTO(start, info))
      }
      // Restores the prior value at end so the timeline after the range is unchanged.
      if (end != Timestamp.MAX && syncInfoAtEnd.info != info) {
        // Resetting previous datapoint availability here because we do not know
        // if the previous datapoint was before [end] and therefore we cannot do
        // checks in future on whether this datapoint matches what's in storage
        // since we won't be able to know that that datapoint has been synced.
        insert(SyncInfoDTO(end, syncInfoAtEnd.info.resetPreviousDataPointAvailability()))
      }
    }
  }

  override suspend fun syncInfos(timeRange: TimeRange): List<InternalTimeRangeSyncInfo> {
    val items = syncInfoDao.executeTransaction {
      val items = getItemsWithStartIn(timeRange)
      val first = items.firstOrNull()
      // Otherwise prepends the value in force at range start.
      if (first != null && first.start <= timeRange.start) {
        items
      } else {
        listOf(
          getAt(timeRange.start)
        ) + items
      }
    }
    return items.mapIndexed { index: Int, item: SyncInfoDTO ->
      val start = max(item.start, timeRange.start)
      val end = min(
        items.getOrElse(index + 1) {
          SyncInfoDTO(
            start = Timestamp.MAX,
            info = InternalSyncInfo.UNSYNCED
          )
        }.start,
        timeRange.end
      )
      // Only a segment starting exactly at range start keeps its availability.
      val info = if (timeRange.start == item.start) {
        item.info
      } else {
        item.info.resetPreviousDataPointAvailability()
      }
      InternalTimeRangeSyncInfo(
        timeRange = TimeRange(
          start = start,
          end = end
        ),
        info = info
      )
    }
  }

}
