/*
 * Keeps one set of server applications keyed by service UUID and passes connect and disconnect to
 * each of them. getService looks a server up by UUID and throws BluetoothException if none is
 * held.
 */
package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.BluetoothException
import java.util.HashMap
import java.util.UUID

class ServerConnection(
    providedServers: List<ServerApplication<*>>
) {
    /**
     * If two servers share a UUID, the later one overwrites the earlier one.
     */
    private val serviceMap = HashMap<UUID, ServerApplication<*>>().apply {
        for (server in providedServers) {
            put(server.definition.uuid, server)
        }
    }

    fun connect(remoteServerGattAccess: RemoteServerGattAccess) {
        serviceMap.values.forEach {
            it.connect(remoteServerGattAccess)
        }
    }

    fun disconnect() {
        serviceMap.values.forEach {
            it.onDisconnect()
        }
    }

    fun getService(serviceUuid: UUID): ServerApplication<*> {
        return serviceMap[serviceUuid] ?: throw BluetoothException("Service is not provided: $serviceUuid")
    }
}
