package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.datapoint.DataPointId

/**
 * Reports a data point that the store returned but the app can't read.
 */
interface UnreadableDataPointReporter {
    fun report(dataPointId: DataPointId, reason: String)
}
