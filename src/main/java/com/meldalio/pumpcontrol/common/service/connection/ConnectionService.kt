/*
 * Describes one pump connection: an optional identifier, an observable connection state that holds
 * a current value, and a factory for connection locks that are tied to a coroutine scope.
 */
package com.meldalio.pumpcontrol.common.service.connection

import com.meldalio.pumpcontrol.common.entity.connection.ConnectionId
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionLock
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface ConnectionService {
    val connectionId: ConnectionId?
    val connectionState: StateFlow<ConnectionState>
    /**
     * createRetainedConnectionLock passes its own coroutineScope here and then suspends until
     * cancelled, so the scope it hands over stays active for as long as its caller runs.
     */
    fun createConnectionLock(scope: CoroutineScope): ConnectionLock
}
