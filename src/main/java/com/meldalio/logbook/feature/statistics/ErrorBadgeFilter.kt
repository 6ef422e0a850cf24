/*
 * Yields only tile values that carry an error badge, keeping the element type unchanged.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.logentrytile.TileValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorBadgeFilter(
    private val upstream: Flow<TileValue>
) : Flow<TileValue> {

    override suspend fun collect(collector: FlowCollector<TileValue>) {
        // Filtering happens separately for each collect call.
        upstream.collect(ErrorBadgeFilterCollector(collector))
    }
}
