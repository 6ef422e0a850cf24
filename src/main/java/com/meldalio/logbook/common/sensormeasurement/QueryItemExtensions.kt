package com.meldalio.logbook.common.sensormeasurement

import query.DataPointProvider
import query.NoDataPoint
import query.QueryItem
import com.quanoto.rmf.dawn.datapoint.DataPoint
import datapoint.DataPointContent

/**
 * NoDataPoint items are dropped, so empty input gives an empty list.
 */
fun <T: DataPointContent> Iterable<QueryItem>.filterValid(): List<DataPoint<*>> =
    mapNotNull {
        when (it) {
            is DataPointProvider -> it.dataPoint()
            is NoDataPoint -> null
        }
    }
