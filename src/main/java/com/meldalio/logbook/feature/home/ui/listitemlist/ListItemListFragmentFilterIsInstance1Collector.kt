/*
 * Backs filterGraphWasScrolled by receiving every CgmStatusViewEvent and handing only
 * GraphWasScrolled on, unchanged.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only graph scroll events.
internal class ListItemListFragmentFilterIsInstance1Collector(
    private val downstream: FlowCollector<CgmStatusViewEvent.GraphWasScrolled>
) : FlowCollector<CgmStatusViewEvent> {
    override suspend fun emit(value: CgmStatusViewEvent) {
        if (value is CgmStatusViewEvent.GraphWasScrolled) {
            // The smart cast from the is check satisfies the downstream's subtype, and emission
            // suspends until downstream consumes the event.
            downstream.emit(value)
        }
    }
}
