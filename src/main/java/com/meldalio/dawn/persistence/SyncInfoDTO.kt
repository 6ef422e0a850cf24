/*
 * Serializable pairing of a start time Timestamp with its InternalSyncInfo.
 */
package com.meldalio.dawn.persistence

import com.quanoto.rmf.dawn.sync.InternalSyncInfo
import com.quanoto.rmf.dawn.time.Timestamp
import kotlinx.serialization.Serializable

@Serializable
internal data class SyncInfoDTO(
    val start: Timestamp,
    val info: InternalSyncInfo
)
