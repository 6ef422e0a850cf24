package com.quanoto.rmf.dawn.sync

import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import kotlinx.serialization.Serializable

/**
 * Holds all information about one [DataPoint] and its current [Presence] and [ChangeIndex].
 *
 * @property changeIndex the information about the change state of the data point.
 * @property presence the information about the presence of the data point.
 * @property dataPoint the current value of the data point.
 */
@Serializable
data class BackendState(
    val changeIndex: ChangeIndex,
    val presence: Presence,
    val dataPoint: DataPointDTO,
)
