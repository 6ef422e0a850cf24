/*
 * Wraps a GattAccess so services come back as ProtectedService instances sharing one interceptor,
 * and through them characteristics and descriptors are wrapped too. State, refresh and close go
 * straight to the delegate. Service wrappers are cached by id and synced with the delegate's list
 * on each lookup, so an id yields the same wrapper for as long as the delegate still lists it.
 */
package com.meldalio.bluecandy.service.acs.gatt.access

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.service.acs.routing.intercept.Interceptor
import java.util.UUID

@InternalBluecandyApi
internal class ProtectedGattAccess(
    private val delegate: GattAccess,
    private val interceptor: Interceptor,
) : GattAccess {
    private var _services = emptyMap<Service.Id, ProtectedService>()

    override val services: Collection<Service>
        get() {
            refreshServices()
            return _services.values
        }

    @Throws(GattAccessException::class)
    override fun get(serviceId: Service.Id): Service {
        return getOrNull(serviceId) ?: throw GattAccessException("Service not available: $serviceId")
    }

    override fun getOrNull(serviceId: Service.Id): Service? {
        refreshServices()
        return _services[serviceId]
    }

    // Keeps existing wrappers for services that are still present.
    private fun refreshServices() {
        // Rebuilding from the delegate means a service it no longer lists is not found, while a
        // service it still lists keeps its wrapper and that wrapper's cached children.
        _services = delegate.services
            .associateBy { it.id }
            .mapValues { _services[it.key] ?: ProtectedService(it.value, interceptor) }
    }

    override val state
        get() = delegate.state

    override fun refresh() =
        delegate.refresh()

    override fun close() =
        delegate.close()

    override fun get(serviceUuid: UUID): Service {
        return getOrNull(serviceUuid) ?: throw GattAccessException("Service not available: $serviceUuid")
    }

    /**
     * Reading services refreshes the cache first; if several services share this UUID, the first
     * in the delegate's order is returned.
     */
    override fun getOrNull(serviceUuid: UUID): Service? =
        services.firstOrNull { it.id.uuid == serviceUuid }

    @Throws(GattAccessException::class)
    override fun get(characteristicId: Characteristic.Id): Characteristic =
        get(characteristicId.serviceId).get(characteristicId)

    @Throws(GattAccessException::class)
    override fun get(descriptorId: Descriptor.Id): Descriptor =
        get(descriptorId.characteristicId.serviceId).get(descriptorId)
}
