/*
 * Routes GATT server traffic both ways: outgoing indications and notifications go through a
 * characteristic found in serverGattAccess, while incoming reads and writes go to the one
 * ServerApplication whose serviceId matches the id's serviceId. Applications are fetched again
 * from getServerApplications on every request, so the set can change between calls.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.server.ServerApplication
import com.meldalio.bluecandy.api.gatt.server.ServerGattAccess
import com.meldalio.bluecandy.api.gatt.server.ServerTrafficRouter
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition
import com.meldalio.bluecandy.api.gatt.suspendWrapInGattException
import com.meldalio.bluecandy.api.gatt.wrapInGattException

class DefaultServerTrafficRouter(
    private val getServerApplications: () -> Collection<ServerApplication<out ServerDefinition>>,
    private val serverGattAccess: ServerGattAccess,
) : ServerTrafficRouter {

    override suspend fun indicateCharacteristic(
        characteristicId: Characteristic.Id,
        data: ByteArray,
    ) = suspendWrapInGattException {
        // singleOrNull returns null both when no service matches and when more than one does, so a
        // duplicated service id also ends in this not-found exception.
        val service = (serverGattAccess.services.singleOrNull {
            it.id == characteristicId.serviceId
        }
            ?: throw NoSuchElementException("service with id not found: ${characteristicId.serviceId}"))
        // The characteristic is taken from the matched service by indexing with the full id, not
        // just its uuid.
        val characteristic = service[characteristicId]
        characteristic.indicate(data)
    }

    override suspend fun notifyCharacteristic(
        characteristicId: Characteristic.Id,
        data: ByteArray,
    ) = suspendWrapInGattException {
        val service = (serverGattAccess.services.singleOrNull {
            it.id == characteristicId.serviceId
        }
            ?: throw NoSuchElementException("service with id not found: ${characteristicId.serviceId}"))
        val characteristic = service[characteristicId]
        characteristic.notify(data)
    }

    /**
     * Reads and writes skip serverGattAccess entirely and go straight to the application callbacks
     * inside wrapInGattException.
     */
    override fun readCharacteristic(characteristicId: Characteristic.Id) =
        wrapInGattException { readCharacteristicFromApplication(characteristicId) }

    override fun readDescriptor(descriptorId: Descriptor.Id) =
        wrapInGattException { readDescriptorFromApplication(descriptorId) }

    override fun writeCharacteristic(
        characteristicId: Characteristic.Id,
        data: ByteArray,
    ) = wrapInGattException {
        writeCharacteristicToApplication(characteristicId, data)
    }

    override fun writeDescriptor(
        descriptorId: Descriptor.Id,
        data: ByteArray,
    ) = wrapInGattException {
        writeDescriptorToApplication(descriptorId, data)
    }

    private fun readCharacteristicFromApplication(
        id: Characteristic.Id,
    ): ByteArray {
        // single throws if zero or several applications claim this serviceId; only the
        // characteristic uuid is passed on, so the application tells its characteristics apart by
        // uuid alone.
        val application = getServerApplications().single { it.serviceId == id.serviceId }
        return application.onCharacteristicRead(id.uuid)
    }

    private fun readDescriptorFromApplication(
        id: Descriptor.Id,
    ): ByteArray {
        val application = getServerApplications().single { it.serviceId == id.serviceId }
        // A descriptor reaches the application as the pair of its parent characteristic's uuid and
        // its own uuid.
        return application.onDescriptorRead(id.characteristicId.uuid, id.uuid)
    }

    private fun writeCharacteristicToApplication(
        id: Characteristic.Id,
        data: ByteArray,
    ) {
        val application = getServerApplications().single { it.serviceId == id.serviceId }
        application.onCharacteristicWrite(id.uuid, data)
    }

    private fun writeDescriptorToApplication(
        id: Descriptor.Id,
        data: ByteArray,
    ) {
        // Same rule as the read paths: exactly one application must match the serviceId, or single
        // throws before the write is delivered.
        val application = getServerApplications().single { it.serviceId == id.serviceId }
        application.onDescriptorWrite(id.characteristicId.uuid, id.uuid, data)
    }
}
