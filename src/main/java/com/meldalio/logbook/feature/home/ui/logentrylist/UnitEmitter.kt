/*
 * Emits exactly one Unit to the given collector, then returns.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import kotlinx.coroutines.flow.FlowCollector

internal class UnitEmitter {

    suspend operator fun invoke(collector: FlowCollector<in Unit>) {
        collector.emit(Unit)
    }
}
