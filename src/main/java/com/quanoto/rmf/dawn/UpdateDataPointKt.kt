/*
 * Builds an UpdateDataPoint from an existing DataPoint, keeping its id and recording its
 * modified.at time as the base of the update.
 */
@file:JvmName("UpdateDataPointKt")

package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import java.time.ZonedDateTime

public fun <T : DataPointValue> DataPoint<T>.createUpdate(
    modifyingComponent: ComponentPath,
    start: ZonedDateTime? = null,
    end: ZonedDateTime? = null,
    value: DataPointValue? = null,
    meta: Meta? = null

): UpdateDataPoint {
    // A null argument means unchanged, so createUpdate(c, end = t) keeps this point's start, value
    // and meta and replaces only end.
    return UpdateDataPoint(
        this.id,
        this.modified.at,
        modifyingComponent,
        start ?: this.start,
        end ?: this.end,
        value ?: this.value,
        meta ?: this.meta
    )
}
