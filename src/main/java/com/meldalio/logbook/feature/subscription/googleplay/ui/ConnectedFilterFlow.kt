/*
 * Filters an upstream connectivity flow down to connected states: collect runs the upstream
 * through a ConnectedFilterCollector that wraps the downstream collector.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.connectivity.api.ConnectivityState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedFilterFlow(
    private val upstream: Flow<ConnectivityState>,
) : Flow<ConnectivityState> {

    override suspend fun collect(collector: FlowCollector<ConnectivityState>) {
        upstream.collect(ConnectedFilterCollector(collector))
    }
}
