/*
 * Declares the internal callbacks of a server connection. It manages services, takes MTU changes,
 * and answers client reads and writes: read handlers return the bytes to send, and write handlers
 * take the received bytes.
 */
package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.GattStatusException
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition

@InternalBluecandyApi
public interface ServerGattConnection {

    public fun addService(serverApplication: ServerApplication<out ServerDefinition>)

    public fun removeService(serviceId: Service.Id)

    public fun hasService(serviceId: Service.Id): Boolean

    public fun clearServices()

    public fun onMtuChanged(mtu: Int)

    @Throws(GattStatusException::class)
    public fun onCharacteristicRead(characteristicId: Characteristic.Id): ByteArray

    @Throws(GattStatusException::class)
    public fun onCharacteristicWrite(characteristicId: Characteristic.Id, data: ByteArray)

    @Throws(GattStatusException::class)
    public fun onDescriptorRead(descriptorId: Descriptor.Id): ByteArray

    @Throws(GattStatusException::class)
    public fun onDescriptorWrite(descriptorId: Descriptor.Id, data: ByteArray)
}
