/*
 * Wraps a GATT service so its characteristics come back as ProtectedCharacteristic instances
 * sharing this service's interceptor, and change observation is handed to the interceptor with the
 * unwrapped delegate. Characteristic wrappers are cached by id and rebuilt from the delegate's
 * current list on every lookup, reusing wrappers for ids still present so their own descriptor
 * caches survive.
 */
package com.meldalio.bluecandy.service.acs.gatt.access

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.service.acs.routing.intercept.Interceptor
import java.util.UUID

@InternalBluecandyApi
internal class ProtectedService(
    private val delegate: Service,
    private val interceptor: Interceptor,
) : Service {
    @Throws(GattAccessException::class)
    override fun get(characteristicId: Characteristic.Id): Characteristic {
        return getOrNull(characteristicId) ?: throw GattAccessException("Characteristic not available: $characteristicId")
    }

    /**
     * Starts empty and is replaced, not mutated, by each refresh.
     */
    private var _characteristics = emptyMap<Characteristic.Id, ProtectedCharacteristic>()

    override val characteristics: Collection<Characteristic>
        get() {
            refreshCharacteristics()
            return _characteristics.values
        }

    override val id: Service.Id
        get() = delegate.id

    override fun getOrNull(characteristicId: Characteristic.Id): Characteristic? {
        refreshCharacteristics()
        return _characteristics[characteristicId]
    }

    // Keeps existing wrappers for characteristics that are still present.
    private fun refreshCharacteristics() {
        _characteristics = delegate.characteristics
            .associateBy { it.id }
            .mapValues { _characteristics[it.key] ?: ProtectedCharacteristic(it.value, interceptor) }
    }

    /**
     * The set is passed on as the caller gave it, so it may hold ProtectedCharacteristic wrappers
     * rather than the delegate's own characteristics.
     */
    override fun observeChanges(characteristics: Set<Characteristic>) =
        interceptor.onServiceObserveChanges(delegate, characteristics)

    override fun get(characteristicUuid: UUID): Characteristic {
        return getOrNull(characteristicUuid)
            ?: throw GattAccessException("Characteristic not available: $characteristicUuid")
    }

    /**
     * With two characteristics sharing a UUID, the first in the delegate's order wins; lookups by
     * full id avoid that ambiguity.
     */
    override fun getOrNull(characteristicUuid: UUID): Characteristic? =
        characteristics.firstOrNull { it.id.uuid == characteristicUuid }

    @Throws(GattAccessException::class)
    override fun get(descriptorId: Descriptor.Id): Descriptor =
        get(descriptorId.characteristicId).get(descriptorId)
}
