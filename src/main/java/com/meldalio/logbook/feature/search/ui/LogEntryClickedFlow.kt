package com.meldalio.logbook.feature.search.ui

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters all events of the base [flow] and only emits the specific [ListElementEvent] [ListElementEvent.LogEntryClicked].
 */
internal class LogEntryClickedFlow(
    private val flow: Flow<ListElementEvent>,
) : Flow<ListElementEvent.LogEntryClicked> {

    /**
     * Each call collects the base flow anew, and other event types are dropped, not buffered.
     */
    override suspend fun collect(collector: FlowCollector<ListElementEvent.LogEntryClicked>) {
        flow.collect(LogEntryClickedCollector(collector))
    }
}
