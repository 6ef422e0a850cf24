package com.meldalio.logbook.common.data.clustering

import data.source.LocalStore
import datamodel.DataPointId
import kotlinx.coroutines.flow.first

/**
 * Suspends on each id in turn; empty input returns immediately.
 */
internal suspend fun requireIntegralDataPoints(
    store: LocalStore,
    dataPoints: Iterable<DataPointId>,
) {
    // Waits for the first emission of each data point from the store
    dataPoints.forEach { store.observe(it).first() }
}
