/*
 * Builds a single-instant data point from DeletedData and attributes it to the joined component
 * path.
 */
package com.quanoto.rmf.dawn.datapoint

import java.time.ZonedDateTime

fun DeletedData.createDataPointFromSource(
    baseComponentPath: ComponentPath = ComponentPath.EMPTY,
    deletionComponent: ComponentPath,
    id: DataPointId,
    now: ZonedDateTime,
    sourceReference: SourceReference
): DataPoint<DataPointValue> {
  val meta = ModificationMeta(
      at = now,
      by = (baseComponentPath + deletionComponent).requireNotEmpty()
  )

  // Start and end both equal now, and the same meta records both entry and verification.
  return DataPoint(
      id = id,
      start = now,
      end = now,
      entered = meta,
      verified = meta,
      value = this,
      source = sourceReference,
      meta = Meta.EMPTY
  )
}
