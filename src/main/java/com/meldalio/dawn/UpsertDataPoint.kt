package com.meldalio.dawn

import com.meldalio.dawn.datapoint.ComponentPath
import com.meldalio.dawn.datapoint.DataPointValue
import com.meldalio.dawn.datapoint.Meta
import com.meldalio.dawn.datapoint.SourceReference

import java.time.ZonedDateTime

/**
 * end defaults to start, giving a zero-length point in time. meta defaults to Meta.EMPTY.
 */
data class UpsertDataPoint<T: DataPointValue>(
    val creatorComponent: ComponentPath,
    val start: ZonedDateTime,
    val end: ZonedDateTime = start,
    val source: SourceReference,
    val value: T,
    val meta: Meta = Meta.EMPTY
)
