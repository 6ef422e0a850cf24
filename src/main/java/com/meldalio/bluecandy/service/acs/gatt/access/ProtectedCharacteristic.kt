/*
 * Wraps a characteristic so that observing, reading and writing are handed to the interceptor
 * together with the unwrapped delegate, while id and properties pass straight through. Descriptors
 * are wrapped in ProtectedDescriptor with the same interceptor and cached by id, and each
 * descriptor lookup first syncs that cache with the delegate's current list.
 */
package com.meldalio.bluecandy.service.acs.gatt.access

import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.service.acs.routing.intercept.Interceptor
import java.util.UUID

@InternalBluecandyApi
internal class ProtectedCharacteristic(
    private val delegate: Characteristic,
    private val interceptor: Interceptor,
) : Characteristic {
    override fun get(descriptorId: Descriptor.Id): Descriptor {
        // Throws GattAccessException when the refreshed cache has no wrapper for this id.
        return getOrNull(descriptorId) ?: throw GattAccessException("Descriptor not available: $descriptorId")
    }

    private var _descriptors = emptyMap<Descriptor.Id, ProtectedDescriptor>()

    override val descriptors: Collection<Descriptor>
        get() {
            refreshDescriptors()
            return _descriptors.values
        }

    override val id: Characteristic.Id
        get() = delegate.id

    override fun getOrNull(descriptorId: Descriptor.Id): Descriptor? {
        refreshDescriptors()
        return _descriptors[descriptorId]
    }

    // Keeps existing wrappers for descriptors that are still present.
    private fun refreshDescriptors() {
        // If the delegate once listed A and B and now lists B and C, B keeps its wrapper, C gets a
        // new one and A is dropped; on a duplicate id associateBy keeps the last entry.
        _descriptors = delegate.descriptors
            .associateBy { it.id }
            .mapValues { _descriptors[it.key] ?: ProtectedDescriptor(it.value, interceptor) }
    }

    override val properties: Characteristic.Properties
        get() = delegate.properties

    override fun observeChanges() =
        interceptor.onCharacteristicObserved(delegate)

    override suspend fun read(offset: Long) =
        interceptor.onCharacteristicRead(delegate, offset)

    override suspend fun write(writer: DataWriter, offset: Long) {
        interceptor.onCharacteristicWrite(delegate, writer, offset)
    }

    override fun get(descriptorUuid: UUID): Descriptor =
        get(Descriptor.Id(id, descriptorUuid))
}
