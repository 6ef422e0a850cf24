package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.datapoint.DataPointId
import kotlinx.coroutines.flow.first

/**
 * Suspends on each id in turn; empty input returns immediately.
 */
internal suspend fun requireIntegralDataPoints(
    store: Dawn,
    dataPoints: Iterable<DataPointId>,
) {
    // Waits for the first emission of each data point from the store
    dataPoints.forEach { store.observe(it).first() }
}
