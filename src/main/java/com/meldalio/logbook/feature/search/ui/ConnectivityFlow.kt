package com.meldalio.logbook.feature.search.ui

import com.meldalio.connectivity.api.ConnectivityState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Implements Flow<Action> by mapping the emissions of an ConnectivityState flow to an Action flow
internal class ConnectivityFlow(
    private val upstream: Flow<ConnectivityState>,
) : Flow<SearchViewModel.Action> {
    /**
     * Each collect starts a new upstream collection; upstream errors and cancellation pass through
     * unchanged.
     */
    override suspend fun collect(collector: FlowCollector<SearchViewModel.Action>) {
        upstream.collect(ConnectivityCollector(collector))
    }
}
