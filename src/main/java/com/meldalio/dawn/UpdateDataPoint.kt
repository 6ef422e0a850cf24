/*
 * Carries a requested change to an existing data point: the full new start, end, value and meta,
 * plus the modifying component.
 */
package com.meldalio.dawn

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta

import java.time.ZonedDateTime

/**
 * basedOnModification holds the modification time that the change was computed from; createUpdate
 * fills it from the source point's modified.at.
 */
data class UpdateDataPoint(
    val id: DataPointId,
    internal val basedOnModification: ZonedDateTime,
    val modifyingComponent: ComponentPath,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
    val value: DataPointValue,
    val meta: Meta
)
