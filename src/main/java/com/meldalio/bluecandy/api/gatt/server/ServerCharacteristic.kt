/*
 * Models one characteristic of a locally hosted GATT service. It holds the characteristic's id,
 * specification and descriptors, and has suspending notify and indicate calls that send data. Each
 * get overload calls its getOrNull twin and throws NoSuchElementException when that returns null.
 */
package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import java.util.NoSuchElementException
import java.util.UUID
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException

public interface ServerCharacteristic {

    public val id: Characteristic.Id

    public val specification: CharacteristicSpecification

    public val descriptors: Collection<ServerDescriptor>

    /**
     * Compares the whole descriptor id. The second lambda builds the duplicate message, so the
     * string is only formatted if ensureSingleOrNull invokes it.
     */
    public fun getOrNull(descriptorId: Descriptor.Id): ServerDescriptor? =
        descriptors
            .ensureSingleOrNull(
                { it.id == descriptorId },
                { "Descriptor with id found multiple times: $descriptorId" }
            )

    public fun get(descriptorId: Descriptor.Id): ServerDescriptor =
        getOrNull(descriptorId) ?: throw NoSuchElementException("Descriptor with id not found: $descriptorId")

    /**
     * Compares only id.uuid, so it can match descriptors that the id overload would tell apart.
     */
    public fun getOrNull(descriptorUuid: UUID): ServerDescriptor? =
        descriptors
            .ensureSingleOrNull(
                { it.id.uuid == descriptorUuid },
                { "Descriptor with uuid found multiple times: $descriptorUuid" }
            )

    public fun get(descriptorUuid: UUID): ServerDescriptor =
        getOrNull(descriptorUuid) ?: throw NoSuchElementException("Descriptor with uuid not found: $descriptorUuid")

    /**
     * Sends a notification for this characteristic.
     */
    public suspend fun notify(data: ByteArray)

    /**
     * Sends an indication for this characteristic.
     */
    public suspend fun indicate(data: ByteArray)
}
