/*
 * Serializable record bundling a data point DTO with its change index and its client-side state.
 */
package com.meldalio.dawn.persistence

import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import kotlinx.serialization.Serializable

@Serializable
data class ClientDataPointInfo(
    val changeIndex: ChangeIndex,
    val state: ClientDataPointState,
    val dataPoint: DataPointDTO,
)
