/*
 * Passes on only log-entry-click events from a list element event stream. LogEntryClickedFlow
 * collects its base flow through it.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.FlowCollector

internal class LogEntryClickedCollector(
    private val collector: FlowCollector<ListElementEvent.LogEntryClicked>,
) : FlowCollector<ListElementEvent> {

    override suspend fun emit(value: ListElementEvent) {
        // Other event types are dropped. The smart cast lets the event go out with the narrower
        // type.
        if (value is ListElementEvent.LogEntryClicked) {
            collector.emit(value)
        }
    }
}
