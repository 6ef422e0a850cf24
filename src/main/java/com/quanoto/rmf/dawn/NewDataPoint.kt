/*
 * Carries the caller-supplied fields of a data point before storage; create later adds its id and
 * modification metadata.
 */
package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import java.time.ZonedDateTime

/**
 * Omitting end makes it equal start, giving a zero-length span.
 */
public data class NewDataPoint<out T : DataPointValue>(
    val creatorComponent: ComponentPath,
    val start: ZonedDateTime,
    val end: ZonedDateTime = start,
    val value: T,
    val meta: Meta = Meta.EMPTY,
)
