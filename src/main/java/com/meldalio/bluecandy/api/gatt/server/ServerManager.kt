/*
 * Registers server factories, allowing at most one per service UUID, and builds a new
 * ServerConnection from them on request.
 */
package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition

class ServerManager {

    private val services = mutableListOf<ServerGattAccessFactory<*>>()

    fun <TDefinition : ServerDefinition> addService(serverGattAccessFactory: ServerGattAccessFactory<TDefinition>) {
        // Uniqueness is checked on definition UUIDs, and the check throws before the list is
        // changed.
        val alreadyAddedSameServer = services.any { it.definition.uuid == serverGattAccessFactory.definition.uuid }
        if (alreadyAddedSameServer) {
            throw BluetoothException("Only one service instance per UUID supported")
        }
        services.add(serverGattAccessFactory)
    }

    /**
     * Every call runs create on each registered factory in registration order.
     */
    fun createConnection(): ServerConnection {
        return services
            .map { it.create() }
            .let(::ServerConnection)
    }

    fun listServices(): List<ServerDefinition> {
        return services.map { it.definition }
    }
}
