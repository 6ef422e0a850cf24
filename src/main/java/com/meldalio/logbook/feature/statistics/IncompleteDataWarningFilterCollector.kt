/*
 * Passes a tile value downstream only when canShowIncompleteDataWarning is true for it; others are
 * dropped.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.canShowIncompleteDataWarning
import kotlinx.coroutines.flow.FlowCollector

class IncompleteDataWarningFilterCollector(
    private val downstream: FlowCollector<TileValue>
) : FlowCollector<TileValue> {

    override suspend fun emit(value: TileValue) {
        // No cast happens, so the value reaches downstream as the same TileValue.
        if (value.canShowIncompleteDataWarning) {
            downstream.emit(value)
        }
    }
}
