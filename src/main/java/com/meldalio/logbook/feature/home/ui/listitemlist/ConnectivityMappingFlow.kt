/*
 * Exposes a flow of connectivity states as a flow of ConnectivityChanged actions; each collect
 * starts a fresh collection of the source.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityMappingFlow(
    private val source: Flow<ConnectivityState>
) : Flow<Action.ConnectivityChanged> {
    override suspend fun collect(
        collector: FlowCollector<Action.ConnectivityChanged>
    ) {
        // Mapping happens inline, so a slow downstream suspends the source.
        source.collect(ConnectivityMappingCollector(collector))
    }
}
