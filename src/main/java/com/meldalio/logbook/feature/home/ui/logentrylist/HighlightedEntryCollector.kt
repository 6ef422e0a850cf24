/*
 * Adapts a flow collector so that each emitted list state is passed downstream only as its indexed
 * highlighted entry.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.ui.component.logentrylist.HasScrollPosition
import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.FlowCollector

class HighlightedEntryCollector<T>(private val collector: FlowCollector<IndexedValue<HasScrollPosition>>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a LogEntryListViewModel.State, or this cast throws
        // ClassCastException.
        collector.emit((value as LogEntryListViewModel.State).highlightedEntry)
    }
}
