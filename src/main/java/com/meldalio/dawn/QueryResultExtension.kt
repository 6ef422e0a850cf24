package com.meldalio.dawn

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Maps a list of [QueryItem]s to a list of valid [DataPoint]s.
 * @return A list of valid [DataPoint]s.
 * @throws NotAllItemsAreValidException if any of the items in the list is not valid.
 */
public fun <T : DataPointValue> Iterable<QueryItem<T>>.requireAllValid(): List<DataPoint<T>> {
    // Throws on the first Invalid item and discards the items mapped before it. Empty input gives
    // an empty list.
    return map {
        when (it) {
            is QueryItem.Valid -> it.dataPoint
            is QueryItem.Invalid -> throw NotAllItemsAreValidException(it)
        }
    }
}
