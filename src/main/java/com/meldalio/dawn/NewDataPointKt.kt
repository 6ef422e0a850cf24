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
 * Creates a [DataPoint] from this description. Fails if the combined component path is empty.
 *
 * @param now Defines the creation and last modification point in time.
 */
fun <T : DataPointValue> NewDataPoint<T>.create(
    id: DataPointId,
    now: ZonedDateTime,
    baseComponentPath: ComponentPath = ComponentPath.EMPTY,
): DataPoint<T> {

    // The same meta serves as creation and last modification, so a new DataPoint reads as
    // unmodified. requireNotEmpty fails when the base and creator paths are both empty, which is
    // the case for an empty creatorComponent under the default base.
    val modificationMeta = ModificationMeta(
        dateTime = now,
        component = (baseComponentPath + creatorComponent).requireNotEmpty(),
    )

    return DataPoint(
        id = id,
        start = start,
        end = end,
        creation = modificationMeta,
        lastModification = modificationMeta,
        toBeResynced = null,
        value = value,
        meta = meta
    )
}
