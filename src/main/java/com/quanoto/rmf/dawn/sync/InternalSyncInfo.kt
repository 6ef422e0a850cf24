package com.quanoto.rmf.dawn.sync

import com.quanoto.rmf.dawn.PreviousDataPointAvailability
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 *  Internal data structure for the dawn database. It includes the [ChangeIndex] of
 *  the last pulled change, the timestamp of the last data received and of the last
 *  success pull as well an indication whether the previous data point is available after
 *  the initial sync
 */
@Serializable
data class InternalSyncInfo(
    val lastSuccessAt: ZonedTimeDTO?,
    val lastSyncedChangeAt: ZonedTimeDTO?,
    val lastSyncedChangeIndex: ChangeIndex,
    @Polymorphic
    val previousDataPointAvailability: PreviousDataPointAvailability
) {
    companion object {
        /**
         * Default state with no pull recorded: both timestamps are null, the change index is
         * ChangeIndex.UNSYNCED and previous data point availability is not yet determined.
         */
        val UNSYNCED = InternalSyncInfo(
            lastSuccessAt = null,
            lastSyncedChangeAt = null,
            lastSyncedChangeIndex = ChangeIndex.UNSYNCED,
            previousDataPointAvailability = PreviousDataPointAvailability.NotDetermined
        )
    }
}
