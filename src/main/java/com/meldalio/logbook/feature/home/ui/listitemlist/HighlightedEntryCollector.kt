/*
 * Maps each ListItemListViewModel.State to its highlightedEntry, so the downstream collector sees
 * only that field.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import mu.z_2
import kotlinx.coroutines.flow.FlowCollector

class HighlightedEntryCollector(private val downstream: FlowCollector<z_2?>) : FlowCollector<ListItemListViewModel.State> {
    override suspend fun emit(value: ListItemListViewModel.State) {
        // One value is forwarded for every state, so an unchanged entry is sent again each time a
        // new state arrives.
        downstream.emit(value.highlightedEntry)
    }
}
