/*
 * A serializable snapshot that groups a change index, a presence and a data point.
 */
package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import kotlinx.serialization.Serializable

@Serializable
data class BackendState(
    val changeIndex: ChangeIndex,
    val presence: Presence,
    val dataPoint: DataPointDTO,
)
