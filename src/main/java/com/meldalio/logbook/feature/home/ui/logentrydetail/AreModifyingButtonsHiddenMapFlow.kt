/*
 * Wraps a state flow so that collecting it yields areModifyingButtonsHidden values instead of
 * whole states.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AreModifyingButtonsHiddenMapFlow(
    private val upstream: Flow<LogEntryDetailViewModel.State>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // The flow is cold, so every collector triggers its own upstream collection.
        upstream.collect(AreModifyingButtonsHiddenMapCollector(collector))
    }
}
