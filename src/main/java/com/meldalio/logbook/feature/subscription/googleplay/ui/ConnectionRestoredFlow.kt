/*
 * Converts an upstream connectivity flow into view-model actions by collecting it through a
 * ConnectionRestoredCollector, so each upstream emission yields one ConnectionRestored action.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.connectivity.api.ConnectivityState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionRestoredFlow(
    private val upstream: Flow<ConnectivityState>,
) : Flow<GooglePlaySubscriptionsViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<GooglePlaySubscriptionsViewModel.Action>) {
        upstream.collect(ConnectionRestoredCollector(collector))
    }
}
