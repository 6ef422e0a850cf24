package com.meldalio.dawn.persistence

import com.meldalio.dawn.datapoint.DataPointId
import com.meldalio.dawn.sync.BackendState
import com.meldalio.dawn.sync.ClientState
import com.meldalio.dawn.sync.ConflictReason
import kotlinx.serialization.Serializable

/**
 * backend is nullable, but a conflict always carries a client state.
 */
@Serializable
public data class ClientDataPointConflictInfo(
    val dataPointId: DataPointId,
    val backend: BackendState?,
    val client: ClientState,
    val conflictReason: ConflictReason,
)
