/*
 * Turns every ConnectivityState it receives into one Action.ConnectionRestored and ignores the
 * value itself, so any filtering by state has to happen further upstream.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Action
import kotlinx.coroutines.flow.FlowCollector

class ConnectionRestoredCollector(
    private val downstream: FlowCollector<Action.ConnectionRestored>,
) : FlowCollector<ConnectivityState> {

    override suspend fun emit(value: ConnectivityState) {
        downstream.emit(Action.ConnectionRestored)
    }
}
