/*
 * Turns query results into data points, dropping invalid items and keeping valid ones in order.
 */
package com.meldalio.logbook.common.sensormeasurement

import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue

fun <T: DataPointValue> Iterable<QueryItem<T>>.filterValid(): List<DataPoint<T>> =
    mapNotNull {
        // The when has no else branch, so every QueryItem subtype needs a case here.
        when (it) {
            is QueryItem.Valid -> it.dataPoint
            is QueryItem.Invalid -> null
        }
    }
