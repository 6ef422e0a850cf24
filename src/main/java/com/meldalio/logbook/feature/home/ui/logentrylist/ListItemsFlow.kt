/*
 * Maps a flow of list states to a flow of their item lists by wrapping each collector in
 * ListItemsCollector.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.ui.component.logentrylist.ListElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListItemsFlow(private val flow: Flow<LogEntryListViewModel.State>): Flow<List<ListElement>> {
    override suspend fun collect(collector: FlowCollector<List<ListElement>>) {
        // Suspends until the source completes, and each source state produces exactly one item
        // list downstream.
        flow.collect(ListItemsCollector(collector))
    }
}
