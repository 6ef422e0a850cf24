/*
 * Declares the contract for writing and reading sync info over time ranges, plus two conversions:
 * one clears the previous-data-point availability and one turns an internal sync info into a
 * last-sync summary.
 */
package com.quanoto.rmf.dawn.sync

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.LastSyncInfo
import com.quanoto.rmf.dawn.PreviousDataPointAvailability
import com.quanoto.rmf.dawn.sync.dto.toZonedDateTime
import com.quanoto.rmf.dawn.time.TimeRange

internal interface SyncInfoTimelineProviding {
    suspend fun setSyncInfo(syncInfo: InternalTimeRangeSyncInfo)

    suspend fun syncInfos(timeRange: TimeRange): List<InternalTimeRangeSyncInfo>
}

/**
 * The provider applies this to entries that start at a different time than the requested bound.
 */
internal fun InternalSyncInfo.resetPreviousDataPointAvailability(): InternalSyncInfo =
    copy(previousDataPointAvailability = PreviousDataPointAvailability.NotDetermined)

@InternalDawnApi
fun InternalSyncInfo.toLastSyncInfo(): LastSyncInfo {
    val lastSyncedChangeAt = lastSyncedChangeAt ?: return LastSyncInfo.Never
    // Synced only when the last synced change equals the last success; otherwise the sync is
    // reported as incomplete, and the success time may be null.
    return if (lastSyncedChangeAt == lastSuccessAt) {
        LastSyncInfo.Synced(lastSyncedChangeAt.toZonedDateTime())
    } else {
        LastSyncInfo.IncompleteSync(lastSyncedChangeAt.toZonedDateTime(), lastSuccessAt?.toZonedDateTime())
    }
}
