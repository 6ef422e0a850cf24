/*
 * Builds a deletion record: a data point whose value is DeletedData, stamped with a single
 * timestamp and a single component path for both its creation and its modification.
 */
@file:JvmName("DataPointValueKt")

package com.meldalio.dawn.datapoint


import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.datapoint.plus
import com.quanoto.rmf.dawn.datapoint.requireNotEmpty

import java.time.ZonedDateTime

/**
 * @param baseComponentPath Optional prefix for the resulting data point's creation- and modification-[ComponentPath]s.
 * @param deletionComponent Path of components relative to [baseComponentPath] leading to this call.
 *
 */
internal fun DeletedData.createDataPointFromSource(
    baseComponentPath: ComponentPath = ComponentPath.EMPTY,
    deletionComponent: ComponentPath,
    id: DataPointId,
    now: ZonedDateTime,
    sourceReference: SourceReference,
): DataPoint<DataPointValue> {
    // The path is the base prefix joined with deletionComponent and passed through requireNotEmpty
    // before it becomes the modifier.
    val modificationMeta = ModificationMeta(now, (baseComponentPath + deletionComponent).requireNotEmpty())
    // The same now and the same modificationMeta each fill two argument positions, and Meta.EMPTY
    // leaves the record without metadata.
    return DataPoint<DataPointValue>(
        id,
        now,
        now,
        modificationMeta,
        modificationMeta,
        sourceReference,
        DeletedData,
        Meta.EMPTY,
    )
}
