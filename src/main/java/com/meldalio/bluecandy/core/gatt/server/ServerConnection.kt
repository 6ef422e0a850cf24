/*
 * Indexes the provided server applications by their definition's service UUID, forwards connect
 * and disconnect to every one of them, and lets callers look up the server for a given service.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.bluecandy.api.BluetoothException
import java.util.UUID

class ServerConnection(providedServers: List<ServerApplication<*>>) {
    private val serviceMap = HashMap<UUID, ServerApplication<*>>()

    init {
        for (providedServer in providedServers) {
            // If two servers share a service UUID, the later one in the list replaces the earlier
            // one and never receives connect or disconnect.
            serviceMap[providedServer.definition.uuid] = providedServer
        }
    }

    fun connect(remoteServerGattAccess: RemoteServerGattAccess) {
        for (server in serviceMap.values) {
            server.connect(remoteServerGattAccess)
        }
    }

    fun disconnect() {
        for (server in serviceMap.values) {
            server.onDisconnect()
        }
    }

    fun getService(serviceUuid: UUID): ServerApplication<*> {
        // An unknown service UUID raises BluetoothException rather than returning null.
        return serviceMap[serviceUuid]
            ?: throw BluetoothException("Service is not provided: $serviceUuid")
    }
}
