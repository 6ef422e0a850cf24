package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.LastSyncInfo
import com.quanoto.rmf.dawn.PreviousDataPointAvailability
import com.quanoto.rmf.dawn.sync.dto.toZonedDateTime
import com.quanoto.rmf.dawn.time.TimeRange

interface SyncInfoTimelineProviding {

  /**
   * Adds [InternalTimeRangeSyncInfo] flags to the specified time range.
   */
  suspend fun setSyncInfo(syncInfo: InternalTimeRangeSyncInfo)

  /**
   * Extracts [InternalTimeRangeSyncInfo] flags using the values specified via [setSyncInfo] from the timeline.
   * In case of a partial overlap, the [TimeRange] of the [InternalTimeRangeSyncInfo] is cropped to match the [timeRange].
   */
  suspend fun syncInfos(
    timeRange: TimeRange,
  ): List<InternalTimeRangeSyncInfo>
}

/**
 * Does nothing if run twice.
 */
internal fun InternalSyncInfo.resetPreviousDataPointAvailability() = copy(
  previousDataPointAvailability = PreviousDataPointAvailability.NotDetermined
)

/**
 * returns exactly the same information as LastSync info but with zoned time
 */
@InternalDawnApi
fun InternalSyncInfo.toLastSyncInfo(): LastSyncInfo {
  // No synced change yet means Never, regardless of lastSuccessAt.
  val highestSyncTokenTime = this.lastSyncedChangeAt ?: return LastSyncInfo.Never
  val lastSyncTime = this.lastSuccessAt

  return when {
    // Counts as fully synced only when the last success matches the highest synced change time.
    lastSyncTime != null && highestSyncTokenTime == lastSyncTime ->
      LastSyncInfo.Synced(lastSyncTime.toZonedDateTime())
    else -> {
      // A null lastSuccessAt is passed on as null.
      val lastSuccessAt = lastSyncTime?.toZonedDateTime()
      val highestSyncTokenTimeAt = highestSyncTokenTime.toZonedDateTime()
      // Any mismatch, including a null lastSuccessAt, reports the highest synced change as
      // incomplete.
      LastSyncInfo.IncompleteSync(
        incompleteSyncAt = highestSyncTokenTimeAt,
        lastSuccessAt = lastSuccessAt
      )
    }
  }
}
