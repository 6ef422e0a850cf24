/*
 * Builds an UpdateDataPoint from an existing data point, so callers pass only the fields they
 * change and the rest are copied from the point.
 */
@file:JvmName("UpdateDataPointKt")

package com.meldalio.dawn

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta

import java.time.ZonedDateTime

/**
 * Each null argument falls back to the point's current field; for example, passing only end keeps
 * start, value and meta. value takes any DataPointValue, not just T, because UpdateDataPoint is
 * not generic.
 */
fun <T : DataPointValue> DataPoint<T>.createUpdate(
    modifyingComponent: ComponentPath,
    start: ZonedDateTime? = null,
    end: ZonedDateTime? = null,
    value: DataPointValue? = null,
    meta: Meta? = null
) = UpdateDataPoint(
    id = id,
    basedOnModification = modified.at,
    modifyingComponent = modifyingComponent,
    start = start ?: this.start,
    end = end ?: this.end,
    value = value ?: this.value,
    meta = meta ?: this.meta,
)
