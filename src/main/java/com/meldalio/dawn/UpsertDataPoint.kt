/*
 * Describes the input for creating a data point: the creating component, the time span, the
 * source, a typed value and the meta.
 */
package com.meldalio.dawn

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference

import java.time.ZonedDateTime

/**
 * end defaults to start, so the span is a single instant, and meta defaults to Meta.EMPTY.
 */
data class UpsertDataPoint<T: DataPointValue>(
    val creatorComponent: ComponentPath,
    val start: ZonedDateTime,
    val end: ZonedDateTime = start,
    val source: SourceReference,
    val value: T,
    val meta: Meta = Meta.EMPTY
)
