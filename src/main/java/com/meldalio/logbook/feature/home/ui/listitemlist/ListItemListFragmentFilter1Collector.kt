package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.canShowIncompleteDataWarning
import kotlinx.coroutines.flow.FlowCollector

// Forwards only tile values that can show the incomplete data warning.
internal class ListItemListFragmentFilter1Collector(
    private val downstream: FlowCollector<TileValue>
) : FlowCollector<TileValue> {
    override suspend fun emit(value: TileValue) {
        // Values failing the check are dropped without reaching downstream, and upstream moves on
        // to its next value.
        if (value.canShowIncompleteDataWarning) {
            downstream.emit(value)
        }
    }
}
