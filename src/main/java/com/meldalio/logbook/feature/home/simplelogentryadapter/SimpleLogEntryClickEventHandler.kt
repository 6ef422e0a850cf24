/*
 * Turns the list adapter's event stream into a stream of entry ids, keeping only entry clicks made
 * in the details context and dropping every other event type and click context.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The chained operators are lazy, so no events are read until something collects clickEvents.
 */
data class SimpleLogEntryClickEventHandler(
    private val logEntryListAdapter: LogEntryListAdapter,
) {

    // Ids of log entries clicked to open their details.
    val clickEvents: Flow<ReadonlyEntryId> = logEntryListAdapter
        .events
        .filterIsInstance<ListElementEvent.LogEntryClicked>()
        .filter { it.clickContext == ListElementEvent.LogEntryClicked.ClickContext.DETAILS }
        .map { it.entryId }
}
