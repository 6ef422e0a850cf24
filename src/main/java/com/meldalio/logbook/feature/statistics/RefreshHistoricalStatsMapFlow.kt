/*
 * Maps a Unit? flow to a flow of T? that emits RefreshHistoricalStats once per upstream item
 * through RefreshHistoricalStatsMapCollector.
 */
package com.meldalio.logbook.feature.statistics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshHistoricalStatsMapFlow<T : Any>(private val flow: Flow<Unit?>) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>): Unit = flow.collect(RefreshHistoricalStatsMapCollector(collector))
}
