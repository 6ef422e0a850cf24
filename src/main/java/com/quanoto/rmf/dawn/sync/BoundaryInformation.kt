package com.quanoto.rmf.dawn.sync

import kotlinx.serialization.Serializable
import java.time.ZonedDateTime

/**
 * The boundary information about previously available data points.
 *
 * @property previousDataPointStart the start time of the previous data point. If null the library
 * knows that no more data points are available, else it holds the corresponding time stamp.
 */
@Serializable
data class BoundaryInformation(
    @Serializable(with = BoundaryInformationPreviousDataPointStartSerializer::class)
    val previousDataPointStart: ZonedDateTime?,
)
