/*
 * Models one locally hosted GATT service with its id, specification and characteristics. It looks
 * up characteristics by id or UUID and descriptors by id. Each get overload calls its getOrNull
 * twin and throws NoSuchElementException when nothing matches.
 */
package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition
import java.util.NoSuchElementException
import java.util.UUID

public interface ServerService {

    /**
     * The unique ID of this service.
     */
    public val id: Service.Id

    /**
     * The specification matching this service.
     */
    public val specification: ServerDefinition

    /**
     * All characteristics available for this service.
     */
    public val characteristics: Collection<ServerCharacteristic>

    /**
     * Compares the whole characteristic id; the message lambda runs only if ensureSingleOrNull
     * invokes it.
     */
    public fun getOrNull(characteristicId: Characteristic.Id): ServerCharacteristic? =
        characteristics
            .ensureSingleOrNull(
                { it.id == characteristicId },
                { "Characteristic with id found multiple times: $characteristicId" }
            )

    /**
     * Declared operator, so service[characteristicId] works.
     */
    public operator fun get(characteristicId: Characteristic.Id): ServerCharacteristic =
        getOrNull(characteristicId) ?: throw NoSuchElementException("Characteristic with id not found: $characteristicId")

    /**
     * Matches on id.uuid alone, so ids that differ elsewhere but share a UUID all count.
     */
    public fun getOrNull(characteristicUuid: UUID): ServerCharacteristic? =
        characteristics
            .ensureSingleOrNull(
                { it.id.uuid == characteristicUuid },
                { "Characteristic with uuid found multiple times: $characteristicUuid" }
            )

    public fun get(characteristicUuid: UUID): ServerCharacteristic =
        getOrNull(characteristicUuid) ?: throw NoSuchElementException("Characteristic with uuid not found: $characteristicUuid")

    /**
     * Resolves the characteristic first, then the descriptor, so a miss at either step ends in
     * NoSuchElementException.
     */
    public fun get(descriptorId: Descriptor.Id): ServerDescriptor {
        val serviceCharacteristic = get(descriptorId.characteristicId)
        return serviceCharacteristic.get(descriptorId)
    }
}
