/*
 * Wraps each incoming ConnectionState in a ConnectionStateChanged action and forwards it, in
 * arrival order, to the downstream action collector.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.entity.connection.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateActionCollector<T>(
    private val downstream: FlowCollector<StatusViewModel.Action>
) : FlowCollector<ConnectionState> {

    override suspend fun emit(value: ConnectionState) {
        downstream.emit(StatusViewModel.Action.ConnectionStateChanged(value))
    }

}
