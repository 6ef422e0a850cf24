/*
 * Adapts a connectivity-state collector to an action collector; the state's value is ignored, so
 * any filtering has to happen upstream.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.connectivity.api.ConnectivityState
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionRestoredCollector(
    private val collector: FlowCollector<GooglePlaySubscriptionsViewModel.Action>
): FlowCollector<ConnectivityState> {

    // Maps every state to a ConnectionRestored action
    override suspend fun emit(value: ConnectivityState) {
        collector.emit(GooglePlaySubscriptionsViewModel.Action.ConnectionRestored)
    }
}
