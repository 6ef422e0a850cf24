/*
 * Wraps a GattAccess so that the services it hands out are SecureService wrappers, while state,
 * refresh and close go straight to the delegate. Each service lookup first rebuilds the wrapper
 * map from the delegate's current services and keeps the existing wrapper for any id still
 * present, so repeated lookups return the same object. Characteristic and descriptor lookups go
 * down from the service by id, and the get variants throw GattAccessException when the service is
 * missing.
 */
package com.meldalio.bluecandy.service.acs.gatt.access

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.api.gatt.access.Service
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

@InternalBluecandyApi
class SecureGattAccess(
    private val delegate: GattAccess,
) : GattAccess {

    private var _services: Map<Service.Id, SecureService> = emptyMap()

    @Throws(GattAccessException::class)
    override operator fun get(serviceId: Service.Id): Service = getOrNull(serviceId)
        ?: throw GattAccessException("Service not available: $serviceId")

    override fun getOrNull(serviceId: Service.Id): Service? {
        refreshServices()
        return _services[serviceId]
    }

    override operator fun get(serviceUuid: UUID): Service = getOrNull(serviceUuid)
        ?: throw GattAccessException("Service not available: $serviceUuid")

    /**
     * Scans services in order and returns the first with a matching UUID, so when two services
     * share a UUID the first one wins.
     */
    override fun getOrNull(serviceUuid: UUID): Service? =
        services.firstNotNullOfOrNull { if (it.id.uuid == serviceUuid) it else null }

    @Throws(GattAccessException::class)
    override operator fun get(characteristicId: Characteristic.Id): Characteristic =
        get(characteristicId.serviceId)[characteristicId]

    @Throws(GattAccessException::class)
    override operator fun get(descriptorId: Descriptor.Id): Descriptor =
        this[descriptorId.characteristicId.serviceId][descriptorId]


    private fun refreshServices() {
        // Wrappers for ids that the delegate no longer reports are dropped here.
        _services = delegate.services.associateBy { s -> s.id }.mapValues { (serviceId, service) ->
            _services[serviceId] ?: SecureService(service)
        }
    }

    override fun close() = delegate.close()

    override val services: Collection<Service>
        get() {
            refreshServices()
            return _services.values
        }

    override val state: StateFlow<GattAccess.State>
        get() = delegate.state

    /**
     * This does not rebuild _services; the next lookup does.
     */
    override fun refresh() = delegate.refresh()

    companion object {
        const val TAG = "SecureGattAccess"
    }
}
