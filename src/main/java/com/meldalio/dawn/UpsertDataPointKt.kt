/*
 * Turns an UpsertDataPoint request into a new DataPoint, using an id and a current time that the
 * caller supplies.
 */
@file:JvmName("UpsertDataPointKt")

package com.meldalio.dawn

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import com.quanoto.rmf.dawn.datapoint.plus
import com.quanoto.rmf.dawn.datapoint.requireNotEmpty

import java.time.ZonedDateTime

/**
 * Nothing is generated here; the id and now come from the caller. The creator component is
 * appended to baseComponentPath, which defaults to ComponentPath.EMPTY.
 */
fun <T : DataPointValue> UpsertDataPoint<T>.create(
    id: DataPointId,
    now: ZonedDateTime,
    baseComponentPath: ComponentPath = ComponentPath.EMPTY
): DataPoint<T> {
    // The combined path goes through requireNotEmpty before it is stored with now as the
    // modification meta.
    val creationModification = ModificationMeta(
        now,
        baseComponentPath.plus(creatorComponent).requireNotEmpty()
    )
    // A freshly created data point uses the same meta for creation and last modification.
    return DataPoint(
        id,
        start,
        end,
        creationModification,
        creationModification,
        source,
        value,
        meta
    )
}
