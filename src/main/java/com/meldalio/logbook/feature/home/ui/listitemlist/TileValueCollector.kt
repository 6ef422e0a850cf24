/*
 * Pulls the tileValue out of each statistics-tile click event, so downstream code works with tile
 * values instead of click events.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.FlowCollector

class TileValueCollector(private val downstream: FlowCollector<TileValue?>) : FlowCollector<ListElementEvent.StatisticsTileClicked> {
    override suspend fun emit(value: ListElementEvent.StatisticsTileClicked) {
        // One value is sent for each click, so clicking the same tile again repeats its value.
        downstream.emit(value.tileValue)
    }
}
