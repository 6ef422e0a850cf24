/*
 * Forwards a TileValue only when its canShowIncompleteDataWarning property is true and drops it
 * otherwise. Awaiting the downstream emit suspends the source's emission too.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.canShowIncompleteDataWarning

import kotlinx.coroutines.flow.FlowCollector

class IncompleteDataWarningCollector(
    private val collector: FlowCollector<TileValue>
) : FlowCollector<TileValue> {

    override suspend fun emit(value: TileValue) {
        if (value.canShowIncompleteDataWarning) {
            collector.emit(value)
        }
    }
}
