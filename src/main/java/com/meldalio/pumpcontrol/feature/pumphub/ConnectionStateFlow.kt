/*
 * Wraps a flow of connection states as a Flow<Any?>; each collect call subscribes upstream anew
 * through a fresh ConnectionStateCollector that emits to the caller's collector.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.entity.connection.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps connection states to [PumpHubViewModel.Action.ConnectionStateUpdateReceived] actions. */
class ConnectionStateFlow(private val upstream: Flow<ConnectionState>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ConnectionStateCollector(collector))
    }
}
