/*
 * Forwards the listItems of each ListItemListViewModel.State downstream, with one emission per
 * state.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.ui.component.logentrylist.ListElement
import kotlinx.coroutines.flow.FlowCollector

class ListItemsCollector(private val downstream: FlowCollector<List<ListElement>?>) : FlowCollector<ListItemListViewModel.State> {
    override suspend fun emit(value: ListItemListViewModel.State) {
        // No distinct check happens here, so a list equal to the previous one is still emitted
        // again.
        downstream.emit(value.listItems)
    }
}
