/*
 * Serializable record that pairs a sync state with the timestamp at which it starts.
 */
package com.quanoto.rmf.dawn.persistence

import com.quanoto.rmf.dawn.sync.InternalSyncInfo
import com.quanoto.rmf.dawn.time.Timestamp
import kotlinx.serialization.Serializable

@Serializable
public data class SyncInfoDTO(val start: Timestamp, val info: InternalSyncInfo) {

    /**
     * The empty companion lets extensions be declared on SyncInfoDTO.Companion.
     */
    public companion object
}
