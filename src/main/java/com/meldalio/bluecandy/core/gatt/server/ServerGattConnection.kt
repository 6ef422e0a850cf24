/*
 * Dispatches GATT server callbacks for one connection to the registered server applications. Reads
 * and writes go through the active interceptor: a holder application's interceptor if one was
 * added, otherwise a default interceptor over the shared router. The router reads
 * serverApplications through a property reference. After each add or remove, every remaining
 * application is told that GATT access changed, and MTU changes go to all of them.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.api.gatt.server.ServerApplication
import com.meldalio.bluecandy.api.gatt.server.ServerGattAccess
import com.meldalio.bluecandy.api.gatt.server.ServerTrafficInterceptor
import com.meldalio.bluecandy.api.gatt.server.ServerTrafficInterceptorHolder
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition
import com.meldalio.bluecandy.api.gatt.wrapInGattException

@InternalBluecandyApi
@OptIn(InternalBluecandyApi::class)
public abstract class ServerGattConnection(
    private val serverGattAccess: ServerGattAccess,
) : com.meldalio.bluecandy.api.gatt.server.ServerGattConnection, ServerGattAccess {

    private var registeredInterceptor: ServerTrafficInterceptor? = null
    val serverApplications = mutableListOf<ServerApplication<out ServerDefinition>>()

    private val router = DefaultServerTrafficRouter(
        serverApplications = ::serverApplications,
        serverGattAccess = serverGattAccess,
    )
    private val defaultInterceptor = DefaultServerTrafficInterceptor(router)
    /**
     * This is resolved on every access, so removing or clearing a holder falls back to the default
     * interceptor with no other step.
     */
    private val interceptor: ServerTrafficInterceptor
        get() = registeredInterceptor ?: defaultInterceptor

    override fun addService(serverApplication: ServerApplication<out ServerDefinition>) {
        // The interceptor check runs before connect, so a second interceptor holder is rejected
        // before it is connected.
        if (serverApplication is ServerTrafficInterceptorHolder && registeredInterceptor != null) {
            error("Only one ServerTrafficInterceptor can be registered at a time")
        }
        serverApplication.connect(this)

        if (serverApplication is ServerTrafficInterceptorHolder) {
            // The holder's interceptor is given the same router that the default interceptor uses.
            serverApplication.trafficInterceptor.setRouter(router)
            registeredInterceptor = serverApplication.trafficInterceptor
        }

        serverApplications += serverApplication
        // Every application is notified, including the one just added.
        serverApplications.forEach {
            it.onServerGattAccessChanged()
        }
    }

    /**
     * Each application gets onDisconnect before the list is emptied. The holder's interceptor is
     * dropped, so traffic returns to the default interceptor and a new holder may be added.
     */
    override fun clearServices() {
        serverApplications.forEach { it.onDisconnect() }
        registeredInterceptor = null
        serverApplications.clear()
    }

    override fun disconnect() {
        serverGattAccess.disconnect()
    }

    override val clientDevice: BluetoothDevice
        get() = serverGattAccess.clientDevice

    /**
     * Each wrapper holds a reference to the interceptor property, not its value. It therefore uses
     * whichever interceptor is active when called, not the one active when services was read.
     */
    override val services: Collection<com.meldalio.bluecandy.api.gatt.server.ServerService>
        get() = serverGattAccess.services.map {
            InterceptedServerService(
                service = it,
                interceptor = ::interceptor,
            )
        }

    override fun hasService(serviceId: Service.Id): Boolean {
        return serverApplications.any { it.serviceId == serviceId }
    }

    /**
     * All four read and write callbacks run the interceptor inside wrapInGattException.
     */
    override fun onCharacteristicRead(characteristicId: Characteristic.Id): ByteArray = wrapInGattException {
        interceptor.onCharacteristicRead(characteristicId)
    }

    override fun onCharacteristicWrite(characteristicId: Characteristic.Id, data: ByteArray) = wrapInGattException {
        interceptor.onCharacteristicWrite(characteristicId = characteristicId, data = data)
    }

    override fun onDescriptorRead(descriptorId: Descriptor.Id): ByteArray = wrapInGattException {
        interceptor.onDescriptorRead(descriptorId)
    }

    override fun onDescriptorWrite(descriptorId: Descriptor.Id, data: ByteArray) = wrapInGattException {
        interceptor.onDescriptorWrite(descriptorId = descriptorId, data = data)
    }

    override fun onMtuChanged_uI9jd0g(mtu: Int) {
        serverApplications.forEach { it.onMtuChanged_uI9jd0g(mtu) }
    }

    override fun removeService(serviceId: Service.Id) {
        // Matches are collected into a separate list first, so serverApplications is never changed
        // while it is being iterated. Every application with that id is removed, not just the
        // first.
        val itemsToRemove = serverApplications.filter { it.serviceId == serviceId }
        itemsToRemove.forEach { item ->
            serverApplications.remove(item)
            // Removing a holder clears the registered interceptor, so a later holder passes the
            // check in addService.
            if (item is ServerTrafficInterceptorHolder) {
                registeredInterceptor = null
            }
            item.onDisconnect()
        }
        serverApplications.forEach {
            it.onServerGattAccessChanged()
        }
    }
}
