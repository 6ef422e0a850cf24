/*
 * Filters ListElementEvent emissions down to LogEntryScrolled and forwards each match unchanged to
 * a collector typed for that subtype.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only log entry scroll events.
internal class ListItemListFragmentFilterIsInstance3Collector(
    private val downstream: FlowCollector<ListElementEvent.LogEntryScrolled>
) : FlowCollector<ListElementEvent> {
    override suspend fun emit(value: ListElementEvent) {
        if (value is ListElementEvent.LogEntryScrolled) {
            // The is check smart-casts value, and non-matching events return immediately without
            // suspending.
            downstream.emit(value)
        }
    }
}
