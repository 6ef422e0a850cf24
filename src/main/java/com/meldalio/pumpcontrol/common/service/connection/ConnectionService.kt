package com.meldalio.pumpcontrol.common.service.connection

import com.meldalio.pumpcontrol.common.entity.connection.ConnectionId
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionLock
import kotlinx.coroutines.CoroutineScope
import zx.j

interface ConnectionService {
    val connectionId: ConnectionId
    val connectionState: j<ConnectionState>
    /**
     * The scope bounds the lock's lifetime; createRetainedConnectionLock relies on this by keeping
     * its scope open.
     */
    fun createConnectionLock(scope: CoroutineScope): ConnectionLock
}
