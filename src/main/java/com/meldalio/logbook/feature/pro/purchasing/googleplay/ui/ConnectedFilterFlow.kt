/*
 * Wraps an upstream ConnectivityState flow so that collecting it yields only Connected states.
 * Each collect call builds a fresh filtering collector and collects upstream again.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.connectivity.api.ConnectivityState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedFilterFlow(
    private val upstream: Flow<ConnectivityState>,
) : Flow<ConnectivityState> {

    override suspend fun collect(collector: FlowCollector<ConnectivityState>) {
        upstream.collect(ConnectedFilterCollector(collector))
    }
}
