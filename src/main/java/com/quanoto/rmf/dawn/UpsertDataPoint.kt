/*
 * Holds the caller-supplied fields that UpsertDataPoint.create turns into a DataPoint with a given
 * id and time.
 */
package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import java.time.ZonedDateTime

/**
 * Omitting end gives a zero-length span that ends at start.
 */
public data class UpsertDataPoint<T : DataPointValue>(
    val creatorComponent: ComponentPath,
    val start: ZonedDateTime,
    val end: ZonedDateTime = start,
    val source: SourceReference,
    val value: T,
    val meta: Meta = Meta.EMPTY
)
