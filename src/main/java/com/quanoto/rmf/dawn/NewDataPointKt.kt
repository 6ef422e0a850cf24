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
 * Create a data point.
 *
 * @param id The [id] of the [DataPoint] to be created.
 * @param now The current instant.
 *
 * @param baseComponentPath The [ComponentPath] that will be appended to the [NewDataPoint.creatorComponent].
 */
public fun <T : DataPointValue> NewDataPoint<T>.create(
    id: DataPointId,
    now: ZonedDateTime,
    baseComponentPath: ComponentPath = ComponentPath.EMPTY,
): DataPoint<T> {
    // One instance serves as both created and lastModified, so a new point has identical times and
    // authors; the combined path goes through requireNotEmpty.
    val modificationMeta = ModificationMeta(
        at = now,
        by = (baseComponentPath + creatorComponent).requireNotEmpty(),
    )
    // deleted is null because a newly created point starts out not deleted.
    return DataPoint(
        id = id,
        start = this.start,
        end = end,
        created = modificationMeta,
        modified = modificationMeta,
        source = null,
        value = this.value,
        meta = meta,
    )
}
