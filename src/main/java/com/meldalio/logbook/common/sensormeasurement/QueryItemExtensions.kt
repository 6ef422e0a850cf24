package com.meldalio.logbook.common.sensormeasurement

import query.DataPointProvider
import query.NoDataPoint
import query.QueryItem
import datapoint.DataPoint2
import datapoint.DataPointContent

/**
 * NoDataPoint items are dropped, so empty input gives an empty list.
 */
fun <T: DataPointContent> Iterable<QueryItem>.filterValid(): List<DataPoint2> =
    mapNotNull {
        when (it) {
            is DataPointProvider -> it.dataPoint()
            is NoDataPoint -> null
        }
    }
