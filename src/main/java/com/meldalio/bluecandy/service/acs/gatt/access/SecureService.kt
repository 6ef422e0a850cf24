/*
 * Wraps a Service so that every characteristic it hands out is a SecureCharacteristic, while id
 * and change observation pass straight to the delegate. The id lookup and the characteristics
 * property, which the UUID lookup goes through, first rebuild the wrapper map from the delegate's
 * current list. Wrappers already made for ids that are still present are kept, so repeated calls
 * return the same wrapper instance. The throwing get variants build on the getOrNull variants.
 * Descriptor lookup goes through the owning characteristic's own get.
 */
package com.meldalio.bluecandy.service.acs.gatt.access

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.api.gatt.access.Service
import java.util.UUID

@InternalBluecandyApi
class SecureService(private val delegate: Service) : Service {

    /**
     * Wrapper cache keyed by characteristic id. Each refresh replaces it as a whole, so ids the
     * delegate no longer lists drop out.
     */
    private var _characteristics = mapOf<Characteristic.Id, SecureCharacteristic>()

    @Throws(GattAccessException::class)
    override fun get(characteristicId: Characteristic.Id): Characteristic {
        return getOrNull(characteristicId)
            ?: throw GattAccessException("Characteristic not available: $characteristicId")
    }

    override fun get(characteristicUuid: UUID): Characteristic {
        return getOrNull(characteristicUuid)
            ?: throw GattAccessException("Characteristic not available: $characteristicUuid")
    }

    @Throws(GattAccessException::class)
    override fun get(descriptorId: Descriptor.Id): Descriptor {
        // Throws for a missing characteristic before any descriptor lookup is tried.
        return get(descriptorId.characteristicId)
            .get(descriptorId)
    }

    override fun getOrNull(characteristicId: Characteristic.Id): Characteristic? {
        refreshCharacteristics()
        return _characteristics[characteristicId]
    }

    override fun getOrNull(characteristicUuid: UUID): Characteristic? {
        // This refreshes through the characteristics getter. If several characteristics share a
        // UUID, the first in the delegate's order wins.
        return characteristics.find { it.id.uuid == characteristicUuid }
    }

    override val id: Service.Id
        get() = delegate.id

    override val characteristics: Collection<Characteristic>
        get() {
            refreshCharacteristics()
            return _characteristics.values
        }

    override fun observeChanges(characteristics: Set<Characteristic>) =
        delegate.observeChanges(characteristics)

    // Re-reads the delegate's characteristics, reusing existing wrappers for ids that are still present.
    private fun refreshCharacteristics() {
        // If the delegate lists the same id twice, associateBy keeps the later one.
        _characteristics = delegate.characteristics
            .associateBy { it.id }
            .mapValues {
                _characteristics[it.key] ?: SecureCharacteristic(it.value)
            }
    }
}
