/*
 * Exposes the listItems of a state flow as a flow of their own, with ListItemsCollector doing the
 * mapping.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.ui.component.logentrylist.ListElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListItemsFlow(private val upstream: Flow<ListItemListViewModel.State>) : Flow<List<ListElement>?> {
    override suspend fun collect(collector: FlowCollector<List<ListElement>?>) {
        // Each collect subscribes to upstream again, so every collector causes its own upstream
        // collection.
        upstream.collect(ListItemsCollector(collector))
    }
}
