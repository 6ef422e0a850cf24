package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import kotlinx.serialization.Serializable

@Serializable
data class InternalSyncInfo(

    /** The time when the last successful synchronization occurred, or `null` if a synchronization didn't occur yet. */
    val lastSuccessAt: ZonedTimeDTO?,

    /** The time when the last synced change occurred, or `null` if no synced changes are available. */
    val lastSyncedChangeAt: ZonedTimeDTO?,

    /** The change index of the last synced change */
    val lastSyncedChangeIndex: ChangeIndex,

    ) {
    companion object {
        /**
         * Starting state before any sync: no success time, no synced change time, and the change
         * index set to ChangeIndex.UNSYNCED.
         */
        val UNSYNCED = InternalSyncInfo(
            lastSuccessAt = null,
            lastSyncedChangeAt = null,
            lastSyncedChangeIndex = ChangeIndex.UNSYNCED
        )
    }
}
