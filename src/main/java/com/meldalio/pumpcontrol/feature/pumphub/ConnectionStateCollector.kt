/*
 * Reduces each connection state to a flag that is true only for CONNECTED, so every other state
 * reads as not connected, and emits it as an update action.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.entity.connection.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        downstream.emit(
            PumpHubViewModel.Action.ConnectionStateUpdateReceived(
                value == ConnectionState.CONNECTED
            )
        )
    }
}
