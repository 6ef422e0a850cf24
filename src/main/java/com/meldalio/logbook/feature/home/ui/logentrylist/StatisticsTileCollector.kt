/*
 * Turns each list element event into the tile value of the clicked statistics tile and passes that
 * value downstream.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.FlowCollector

class StatisticsTileCollector<T>(private val collector: FlowCollector<TileValue>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only StatisticsTileClicked events may arrive here; any other event type makes this cast
        // throw ClassCastException and ends the collection.
        val tileValueClicked: TileValue = (value as ListElementEvent.StatisticsTileClicked).tileValue
        collector.emit(tileValueClicked)
    }
}
