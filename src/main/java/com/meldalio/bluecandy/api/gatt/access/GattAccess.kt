/*
 * Entry point to a device's GATT tree. A State flow tracks whether the tree is Pending, Ready or
 * Disconnected. Services, characteristics and descriptors can be looked up by Id or UUID, and the
 * interface also offers refresh and close.
 */
package com.meldalio.bluecandy.api.gatt.access

import java.util.UUID

import kotlinx.coroutines.flow.StateFlow
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException

public interface GattAccess {
    public enum class State {
        Pending,
        Ready,
        Disconnected
    }
    public val state: StateFlow<State>

    public fun getOrNull(serviceId: Service.Id): Service?
    public fun getOrNull(serviceUuid: UUID): Service?
    @Throws(GattAccessException::class)
    public operator fun get(serviceId: Service.Id): Service
    public operator fun get(serviceUuid: UUID): Service
    @Throws(GattAccessException::class)
    public operator fun get(characteristicId: Characteristic.Id): Characteristic
    @Throws(GattAccessException::class)
    public operator fun get(descriptorId: Descriptor.Id): Descriptor
    public val services: Collection<Service>
    public fun refresh()
    public fun close()
}
