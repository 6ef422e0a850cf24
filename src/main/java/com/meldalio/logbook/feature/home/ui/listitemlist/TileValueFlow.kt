/*
 * Turns a flow of statistics-tile click events into a flow of their tile values, with
 * TileValueCollector mapping each event.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TileValueFlow(private val upstream: Flow<ListElementEvent.StatisticsTileClicked>) : Flow<TileValue?> {
    override suspend fun collect(collector: FlowCollector<TileValue?>) {
        // No catch is applied, so exceptions from upstream or from the downstream collector
        // propagate out of collect unchanged.
        upstream.collect(TileValueCollector(collector))
    }
}
