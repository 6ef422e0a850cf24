/*
 * Maps each upstream ConnectionState to a Boolean, forwarding true downstream only for CONNECTED
 * and false for every other state.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.cgm.common.entity.connection.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

class ConnectionMapCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        downstream.emit(value == ConnectionState.CONNECTED)
    }
}
