package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor

/**
 * A router to trigger traffic that goes from the local server to the connected client.
 */
public interface ServerTrafficRouter {

    public fun writeCharacteristic(characteristicId: Characteristic.Id, data: ByteArray)

    public suspend fun notifyCharacteristic(characteristicId: Characteristic.Id, data: ByteArray)

    public suspend fun indicateCharacteristic(characteristicId: Characteristic.Id, data: ByteArray)

    /**
     * May return null; callers must handle a null result.
     */
    public fun readCharacteristic(characteristicId: Characteristic.Id): ByteArray

    public fun writeDescriptor(descriptorId: Descriptor.Id, data: ByteArray)

    /**
     * May return null, unlike the interceptor's non-null reads.
     */
    public fun readDescriptor(descriptorId: Descriptor.Id): ByteArray
}
