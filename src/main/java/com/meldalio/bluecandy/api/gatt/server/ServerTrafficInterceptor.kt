/*
 * Intercepts server traffic. Read handlers return bytes for a characteristic or descriptor, and
 * write handlers receive bytes. The notify and indicate handlers suspend, so they must be called
 * from a coroutine.
 */
package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor

public interface ServerTrafficInterceptor {

    /**
     * Receives the ServerTrafficRouter, which is documented as triggering traffic from server to
     * client.
     */
    public fun setRouter(router: ServerTrafficRouter)

    public fun onCharacteristicRead(characteristicId: Characteristic.Id): ByteArray

    public fun onCharacteristicWrite(characteristicId: Characteristic.Id, data: ByteArray)

    public fun onDescriptorRead(descriptorId: Descriptor.Id): ByteArray

    public fun onDescriptorWrite(descriptorId: Descriptor.Id, data: ByteArray)

    public suspend fun onNotifyCharacteristicChanged(characteristicId: Characteristic.Id, data: ByteArray)

    public suspend fun onIndicateCharacteristicChanged(characteristicId: Characteristic.Id, data: ByteArray)
}
