package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.api.gatt.access.Service
import java.util.UUID

/**
 * A [ServerGattAccess] offers access to the services that are offered by the local device.
 *
 * Transmissions to the client are operated by using functions of [ServerCharacteristic] instances
 * returned by this type.
 */
public interface ServerGattAccess {

    /**
     * The device that has connected to the local device. The local device hosts the GATT server.
     */
    public val clientDevice: BluetoothDevice

    /**
     * Every lookup below scans this collection.
     */
    public val services: Collection<ServerService>

    /**
     * Matches on the full id; the message lambda covers several services sharing it.
     */
    public fun getOrNull(serviceId: Service.Id): ServerService? =
        services
            .ensureSingleOrNull(
                { it.id == serviceId },
                { "Service with id found multiple times: $serviceId" }
            )

    /**
     * A missing service raises GattAccessException, unlike the NoSuchElementException thrown by
     * service and characteristic lookups.
     */
    public fun get(serviceId: Service.Id): ServerService =
        getOrNull(serviceId) ?: throw GattAccessException("Service not available: $serviceId")

    /**
     * Matches only on id.uuid, so services with equal UUIDs but different ids all match.
     */
    public fun getOrNull(serviceUuid: UUID): ServerService? =
        services
            .ensureSingleOrNull(
                { it.id.uuid == serviceUuid },
                { "Service with uuid found multiple times: $serviceUuid" }
            )

    public fun get(serviceUuid: UUID): ServerService =
        getOrNull(serviceUuid) ?: throw GattAccessException("Service not available: $serviceUuid")

    /**
     * The service comes from characteristicId.serviceId, so a missing service and a missing
     * characteristic raise different exceptions.
     */
    public fun get(characteristicId: Characteristic.Id): ServerCharacteristic {
        return get(characteristicId.serviceId).get(characteristicId)
    }

    public fun get(descriptorId: Descriptor.Id): ServerDescriptor {
        return get(descriptorId.characteristicId.serviceId).get(descriptorId)
    }

    public fun disconnect()
}
