@file:JvmName("UpdateDataPointKt")

package com.meldalio.dawn

import com.meldalio.dawn.datapoint.ComponentPath
import com.meldalio.dawn.datapoint.DataPoint
import com.meldalio.dawn.datapoint.DataPointValue
import com.meldalio.dawn.datapoint.Meta

import java.time.ZonedDateTime

/**
 * A null argument keeps the data point's current value, so this cannot clear a field.
 * basedOnModification always comes from modified.at.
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
