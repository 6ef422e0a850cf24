/*
 * Forwards only the list items of each emitted list state to the wrapped collector.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.ui.component.logentrylist.ListElement
import kotlinx.coroutines.flow.FlowCollector

class ListItemsCollector<T>(private val collector: FlowCollector<List<ListElement>>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be list states, or the cast throws.
        collector.emit((value as LogEntryListViewModel.State).listItems)
    }
}
