package com.meldalio.dawn

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import java.time.ZonedDateTime

/**
 * Describes a [DataPoint]. This object is used to insert a new DataPoint into the system.
 *
 * @param creatorComponent describes which component creates the DataPoint. The actual creation component is formed by
 *   appending this path to a base component path.
 */
data class NewDataPoint<T : DataPointValue>(
    val creatorComponent: ComponentPath,
    val start: ZonedDateTime,
    val end: ZonedDateTime = start,
    val value: T,
    val meta: Meta = Meta.EMPTY,
)
