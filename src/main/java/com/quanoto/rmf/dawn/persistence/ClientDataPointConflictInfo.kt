/*
 * A serializable record that pairs a data point id with its client state, its optional backend
 * state and the reason the two conflict.
 */
package com.quanoto.rmf.dawn.persistence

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
    val conflictReason: ConflictReason
)
