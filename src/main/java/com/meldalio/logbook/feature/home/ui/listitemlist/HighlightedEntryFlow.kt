/*
 * Projects a state flow onto its highlightedEntry values by collecting upstream through
 * HighlightedEntryCollector, with one emission per upstream state.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import mu.z_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighlightedEntryFlow(private val upstream: Flow<ListItemListViewModel.State>) : Flow<z_2?> {
    override suspend fun collect(collector: FlowCollector<z_2?>) {
        upstream.collect(HighlightedEntryCollector(collector))
    }
}
