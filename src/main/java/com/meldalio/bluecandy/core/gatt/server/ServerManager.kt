/*
 * Holds a list of service factories, at most one per definition UUID, and builds a
 * ServerConnection from one create() result per factory, in the order they were added.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.core.gatt.specification.ServerDefinition

class ServerManager {
    private val services = mutableListOf<ServerGattAccessFactory<*>>()

    fun <TDefinition : ServerDefinition> addService(serverGattAccessFactory: ServerGattAccessFactory<TDefinition>) {
        // If a factory with the same definition UUID is already held, this throws
        // BluetoothException and leaves the list unchanged.
        if (services.any { it.definition.uuid == serverGattAccessFactory.definition.uuid }) {
            throw BluetoothException("Only one service instance per UUID supported")
        }
        services += serverGattAccessFactory
    }

    fun listServices(): List<ServerDefinition> {
        return services.map { it.definition }
    }

    fun createConnection(): ServerConnection {
        return ServerConnection(services.map { it.create() })
    }
}
