@file:JvmName("UpsertDataPointKt")

package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import com.quanoto.rmf.dawn.datapoint.plus
import com.quanoto.rmf.dawn.datapoint.requireNotEmpty
import java.time.ZonedDateTime

/**
 * Creates a [DataPoint] from the given [UpsertDataPoint]
 * @param id The [DataPointId] that identifies the data point
 * @param now The current [ZonedDateTime]
 * @param baseComponentPath The [ComponentPath] that is prepended to the [UpsertDataPoint.creatorComponent]
 */
public fun <T : DataPointValue> UpsertDataPoint<T>.create(
    id: DataPointId,
    now: ZonedDateTime,
    baseComponentPath: ComponentPath = ComponentPath.EMPTY
): DataPoint<T> {
    // The base path is prepended. With the default empty base, the creator is effectively just
    // creatorComponent.
    val creator = baseComponentPath + this.creatorComponent
    // requireNotEmpty is applied to the combined path before it is recorded as the modifier.
    val modifier = creator.requireNotEmpty()
    val modified = ModificationMeta(now, modifier)

    // A new point gets one ModificationMeta for both created and modified, so both read now.
    return DataPoint(
        id = id,
        start = this.start,
        end = this.end,
        modified = modified,
        created = modified,
        source = this.source,
        value = this.value,
        meta = this.meta
    )
}
