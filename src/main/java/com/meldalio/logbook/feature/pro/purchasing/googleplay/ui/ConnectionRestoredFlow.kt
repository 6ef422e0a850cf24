/*
 * Adapts a ConnectivityState flow into a flow of Action.ConnectionRestored, one action per
 * upstream emission. Each collection re-collects upstream through a new
 * ConnectionRestoredCollector, so the flow stays cold.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectionRestoredFlow(
    private val upstream: Flow<ConnectivityState>,
) : Flow<Action.ConnectionRestored> {

    override suspend fun collect(collector: FlowCollector<Action.ConnectionRestored>) {
        upstream.collect(ConnectionRestoredCollector(collector))
    }
}
