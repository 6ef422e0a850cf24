package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Get a list of valid data points or throw [NotAllItemsAreValidException], if one of the items
 * was not valid.
 */
@Throws(NotAllItemsAreValidException::class)
public fun <T : DataPointValue> Iterable<QueryItem<T>>.requireAllValid(): List<DataPoint<T>> = map {
  // The first Invalid item throws, discarding earlier results; empty input returns an empty list.
  when (it) {
    is QueryItem.Valid -> it.dataPoint
    is QueryItem.Invalid ->
      throw NotAllItemsAreValidException(it)
  }
}
