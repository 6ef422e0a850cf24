/*
 * Keeps an immutable two-way mapping between 16-bit resource handles and GATT service and
 * characteristic ids. Each handle packs a 4-bit service number above a 12-bit characteristic
 * number, and a service's own handle has the lower part zero. addService and removeService leave
 * their receiver unchanged and return a new ResourceHandleMap, so callers must keep the returned
 * value. New numbers come from the next-handle functions, which pick the lowest free number from 1
 * upward, so gaps left by removal are reused.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.binarydata.getUInt12
import com.meldalio.binarydata.getUInt4
import com.meldalio.binarydata.setUInt12
import com.meldalio.binarydata.setUInt4
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.api.gatt.server.ServerService
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import java.util.UUID

/**
 * Instance id given to every Generic Access characteristic in the predefined map.
 */
private const val DEFAULT_INSTANCE_ID = 0
/**
 * Width of the characteristic part, and also the bit offset where the 4-bit service part starts.
 */
private const val NUM_CHARACTERISTIC_BITS = 12

// A resource handle keeps the service part in its upper 4 bits and the characteristic part in its lower 12 bits
private val ResourceHandle.servicePart: UByte
    get() = value.getUInt4(NUM_CHARACTERISTIC_BITS)
private val ResourceHandle.characteristicPart: UShort
    get() = value.getUInt12(0)

// Logic to generate and handle ResourceHandleMaps

fun ResourceHandleMap.getServiceId(resourceHandle: ResourceHandle): Service.Id? {
    // Zeroing the lower 12 bits lets a service handle and any of its characteristic handles
    // resolve to the service, e.g. 0x2003 looks up 0x2000.
    val service = services[resourceHandle.toServerResourceHandle()]
    return service
}

fun ResourceHandleMap.getCharacteristicId(resourceHandle: ResourceHandle): Characteristic.Id? {
    // This is an exact lookup, so a service handle such as 0x2000 finds no characteristic.
    val characteristic = characteristics[resourceHandle]
    return characteristic
}

fun ResourceHandleMap.getServiceResourceHandleByUuid(serviceUuid: UUID): ResourceHandle? {
    // singleOrNull yields null both when no service has this UUID and when several do.
    return services.entries.singleOrNull { (_, id) -> id.uuid == serviceUuid }?.key
}

fun ResourceHandleMap.getCharacteristicResourceHandleByUuid(
    serviceUuid: UUID,
    characteristicUuid: UUID
): ResourceHandle? {
    // Both UUIDs must match, so the same characteristic UUID under different services stays
    // distinct, and duplicates again give null.
    return characteristics.entries
        .singleOrNull { (_, id) -> id.serviceId.uuid == serviceUuid && id.uuid == characteristicUuid }
        ?.key
}

fun ResourceHandleMap.removeService(serviceId: Service.Id): ResourceHandleMap {
    val updatedServices = services.toMutableMap().apply {
        // The map is copied first, so the receiver is left untouched.
        val shouldRemoveEntry: (Map.Entry<*, Any>) -> Boolean = { it.value == serviceId }
        entries.removeIf(shouldRemoveEntry)
    }

    val updatedCharacteristics = characteristics.toMutableMap().apply {
        // Drops every characteristic of the removed service, and the handles of all remaining
        // entries keep their values.
        val shouldRemoveEntry: (Map.Entry<*, Any>) -> Boolean =
            { (it.value as Characteristic.Id).serviceId == serviceId }
        entries.removeIf(shouldRemoveEntry)
    }

    return ResourceHandleMap(updatedServices.toMap(), updatedCharacteristics.toMap())
}

fun ResourceHandleMap.addService(serverService: ServerService): ResourceHandleMap {
    val service = serverService.id
    // A service already present returns the receiver unchanged, so repeated adds neither renumber
    // nor duplicate it.
    services.values.forEach { if (it == service) return this }

    val updatedServices = services.toMutableMap()
    val updatedCharacteristics = characteristics.toMutableMap()

    val newServiceResourceHandle = updatedServices.nextServiceResourceHandle()
    updatedServices[newServiceResourceHandle] = service

    // Characteristics are numbered in the order the server service lists them, as 1, 2, 3 under
    // the new service part.
    serverService.characteristics.map { characteristic -> characteristic.id }.forEach { characteristicId ->
        val newCharacteristicResourceHandle =
            updatedCharacteristics.nextCharacteristicResourceHandle(newServiceResourceHandle)
        updatedCharacteristics[newCharacteristicResourceHandle] = characteristicId
    }

    return ResourceHandleMap(updatedServices.toMap(), updatedCharacteristics.toMap())
}

fun ResourceHandleMap.getServiceResourceHandle(serviceId: Service.Id): ResourceHandle? {
    return services.entries.singleOrNull { it.value == serviceId }?.key
}

fun ResourceHandleMap.getCharacteristicResourceHandle(characteristicId: Characteristic.Id): ResourceHandle? {
    return characteristics.entries.singleOrNull { it.value == characteristicId }?.key
}

// Clears the characteristic part, leaving the handle of the owning service
private fun ResourceHandle.toServerResourceHandle(): ResourceHandle =
    ResourceHandle(setUInt12(value, 0, 0u))

/**
 * For example, keys 0x1000 and 0x3000 occupy service parts 1 and 3, so the loop stops at 2 and
 * returns 0x2000.
 */
fun Map<ResourceHandle, Service.Id>.nextServiceResourceHandle(): ResourceHandle {
    val occupiedServiceHandles = keys.map { it.value.getUInt4(NUM_CHARACTERISTIC_BITS) }
    var firstFreeCid: UByte = 1u
    while (occupiedServiceHandles.contains(firstFreeCid)) firstFreeCid++
    return ResourceHandle(
        setUInt4(0u, NUM_CHARACTERISTIC_BITS, firstFreeCid)
    )
}

fun Map<ResourceHandle, Characteristic.Id>.nextCharacteristicResourceHandle(
    serviceResourceHandle: ResourceHandle
): ResourceHandle {
    // Only handles with the same service part count, so with 0x2001 and 0x2002 under 0x2000 the
    // result is 0x2003, while 0x1003 is ignored.
    val occupiedCharacteristicHandles =
        keys.filter { it.servicePart == serviceResourceHandle.servicePart }
            .map { it.characteristicPart }
    var firstFreeCid: UShort = 1u
    while (occupiedCharacteristicHandles.contains(firstFreeCid)) firstFreeCid++
    return ResourceHandle(
        setUInt12(setUInt4(0u, NUM_CHARACTERISTIC_BITS, serviceResourceHandle.servicePart), 0, firstFreeCid)
    )
}

/**
 * Resource handles of the services and characteristics the server offers. A service handle has
 * only its upper 4 bits set; its characteristics count up from 1 in the lower 12 bits.
 */
data class ResourceHandleMap(
    val services: Map<ResourceHandle, Service.Id>,
    val characteristics: Map<ResourceHandle, Characteristic.Id>,
) {
    /**
     * Starting from this map, addService gives the next new service 0x2000, since service part 1
     * is taken.
     */
    companion object {
        /**
         * The Generic Access service and its characteristics, numbered as addService numbers the
         * first service: 0x1000, then 0x1001 to 0x1003.
         */
        val GENERIC_ACCESS_RESOURCE_HANDLE_MAP: ResourceHandleMap = ResourceHandleMap(
            services = mapOf(ResourceHandle(0x1000u) to GENERIC_ACCESS_SERVICE),
            characteristics = listOf(
                GENERIC_ACCESS_DEVICE_NAME_UUID,
                GENERIC_ACCESS_APPEARANCE_UUID,
                GENERIC_ACCESS_PPCP_UUID,
            ).mapIndexed { index, uuid ->
                ResourceHandle((0x1001 + index).toUShort()) to
                    Characteristic.Id(GENERIC_ACCESS_SERVICE, uuid, DEFAULT_INSTANCE_ID)
            }.toMap(),
        )
    }
}
