/*
 * Forwards every server-side read, write, notify and indicate callback to the current router,
 * running each router call inside wrapInGattException, or inside suspendWrapInGattException for
 * the suspending notify and indicate calls.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.server.ServerTrafficInterceptor
import com.meldalio.bluecandy.api.gatt.server.ServerTrafficRouter
import com.meldalio.bluecandy.api.gatt.suspendWrapInGattException
import com.meldalio.bluecandy.api.gatt.wrapInGattException

/**
 * router is mutable so setRouter can replace it; each callback reads the field at the moment it
 * runs.
 */
class DefaultServerTrafficInterceptor(private var router: ServerTrafficRouter) : ServerTrafficInterceptor {

    override fun onCharacteristicRead(
        characteristicId: Characteristic.Id,
    ): ByteArray {
        // The bytes the router returns become the read response.
        return wrapInGattException { router.readCharacteristic(characteristicId) }
    }

    override fun onCharacteristicWrite(
        characteristicId: Characteristic.Id,
        data: ByteArray
    ) {
        wrapInGattException { router.writeCharacteristic(characteristicId, data) }
    }

    override fun onDescriptorRead(descriptorId: Descriptor.Id): ByteArray {
        return wrapInGattException { router.readDescriptor(descriptorId) }
    }

    override fun onDescriptorWrite(descriptorId: Descriptor.Id, data: ByteArray) {
        wrapInGattException { router.writeDescriptor(descriptorId, data) }
    }

    override suspend fun onIndicateCharacteristicChanged(characteristicId: Characteristic.Id, data: ByteArray) {
        suspendWrapInGattException { router.indicateCharacteristic(characteristicId, data) }
    }

    override suspend fun onNotifyCharacteristicChanged(characteristicId: Characteristic.Id, data: ByteArray) {
        suspendWrapInGattException { router.notifyCharacteristic(characteristicId, data) }
    }

    /**
     * A router call already in progress keeps using the router it started with; only callbacks
     * that begin afterwards reach the new one.
     */
    override fun setRouter(router: ServerTrafficRouter) {
        this.router = router
    }
}
