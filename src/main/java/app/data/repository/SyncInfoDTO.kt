/*
 * Serializable pair of a start Timestamp and an InternalSyncInfo, encoded through
 * kotlinx.serialization.
 */
package app.data.repository

import com.quanoto.rmf.dawn.time.Timestamp
import kotlinx.serialization.Serializable
import sync.InternalSyncInfo

@Serializable
data class SyncInfoDTO(
    val start: Timestamp,
    val info: InternalSyncInfo
)
