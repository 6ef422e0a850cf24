/*
 * Holds one data point's recorded sync conflict: its id, the client state, the backend state if
 * any and the reason, and it can be encoded with kotlinx serialization.
 */
package com.meldalio.dawn.persistence

import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ClientState
import com.quanoto.rmf.dawn.sync.ConflictReason
import kotlinx.serialization.Serializable

@Serializable
public data class ClientDataPointConflictInfo(
    val dataPointId: DataPointId,
    val backend: BackendState?,
    val client: ClientState,
    val conflictReason: ConflictReason,
)
