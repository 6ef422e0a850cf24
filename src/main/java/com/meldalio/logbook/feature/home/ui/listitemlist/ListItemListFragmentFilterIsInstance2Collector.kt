/*
 * Does the type check for filterHeightMeasured, forwarding HeightMeasured events as they are and
 * discarding all other list events.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only height measurement events.
internal class ListItemListFragmentFilterIsInstance2Collector(
    private val downstream: FlowCollector<ListElementEvent.HeightMeasured>
) : FlowCollector<ListElementEvent> {
    override suspend fun emit(value: ListElementEvent) {
        if (value is ListElementEvent.HeightMeasured) {
            // The smart-cast value fits the narrower downstream, and any exception it throws
            // propagates back through upstream collection.
            downstream.emit(value)
        }
    }
}
