/*
 * Serializable bundle of a data point, its presence and the change index it builds on.
 */
package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import kotlinx.serialization.Serializable

@Serializable
data class ClientState(
    val basedOnChangeIndex: ChangeIndex,
    val presence: Presence,
    val dataPoint: DataPointDTO
)
