/*
 * Presents a flow of list element events as a flow of clicked tile values, using a new
 * StatisticsTileCollector for each collection.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatisticsTileFlow(private val flow: Flow<ListElementEvent>): Flow<TileValue> {
    override suspend fun collect(collector: FlowCollector<TileValue>) {
        // Each source event is cast, so the source must carry only StatisticsTileClicked events.
        flow.collect(StatisticsTileCollector(collector))
    }
}
