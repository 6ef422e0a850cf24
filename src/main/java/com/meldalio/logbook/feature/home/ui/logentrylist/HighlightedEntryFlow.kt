/*
 * Exposes the indexed highlighted entry of each list state as a cold flow built on
 * HighlightedEntryCollector.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.ui.component.logentrylist.HasScrollPosition
import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighlightedEntryFlow(private val flow: Flow<LogEntryListViewModel.State>): Flow<IndexedValue<HasScrollPosition>> {
    override suspend fun collect(collector: FlowCollector<IndexedValue<HasScrollPosition>>) {
        // Nothing runs until collect is called, and each collection collects the source again;
        // each state yields one emission, repeats included.
        flow.collect(HighlightedEntryCollector(collector))
    }
}
