/*
 * Sits between the GATT server and its traffic router, passing each characteristic and descriptor
 * read, write and notification straight to the router and logging the id and bytes in hex at debug
 * level. setRouter must be called before any traffic arrives, because router is lateinit and
 * reading it earlier throws.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.binarydata.toHex
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.server.ServerTrafficInterceptor
import com.meldalio.bluecandy.api.gatt.server.ServerTrafficRouter
import com.meldalio.monitoring.log.Log

class SecureServerTrafficInterceptor() : ServerTrafficInterceptor {

    companion object {
        const val TAG = "SecureServerTrafficInterceptor"
    }

    /**
     * Assigned only by setRouter; a later setRouter call replaces it.
     */
    private lateinit var router: ServerTrafficRouter

    override fun onCharacteristicRead(characteristicId: Characteristic.Id): ByteArray {
        // The router's value is returned unchanged; this method only logs it.
        val value = router.readCharacteristic(characteristicId)
        Log.d(TAG, "Read characteristic: $characteristicId: ${value.toHex()}")
        return value
    }

    override fun onCharacteristicWrite(characteristicId: Characteristic.Id, data: ByteArray) {
        // The router call runs before the log, so a write that throws leaves no log entry.
        router.writeCharacteristic(characteristicId, data)
        Log.d(TAG, "Wrote characteristic: $characteristicId: ${data.toHex()}")
    }

    override fun onDescriptorRead(descriptorId: Descriptor.Id): ByteArray {
        val value = router.readDescriptor(descriptorId)
        Log.d(TAG, "Read descriptor: $descriptorId: ${value.toHex()}")
        return value
    }

    override fun onDescriptorWrite(descriptorId: Descriptor.Id, data: ByteArray) {
        router.writeDescriptor(descriptorId, data)
        Log.d(TAG, "Wrote descriptor: $descriptorId: ${data.toHex()}")
    }

    override fun onNotifyCharacteristicChanged(characteristicId: Characteristic.Id, data: ByteArray) {
        // Same order as the writes: the log line appears only after the router call returns
        // normally.
        router.notifyCharacteristic(characteristicId, data)
        Log.d(TAG, "Notified characteristic: $characteristicId: ${data.toHex()}")
    }

    override fun setRouter(router: ServerTrafficRouter) {
        this.router = router
    }
}
