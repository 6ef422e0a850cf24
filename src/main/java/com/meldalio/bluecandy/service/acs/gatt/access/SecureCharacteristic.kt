/*
 * Wraps a Characteristic so that each read, write and emitted change is logged in hex under
 * SecureGattAccess.TAG, while id, properties and the transfers themselves go to the delegate.
 * Descriptors are wrapped in SecureDescriptor: each call to descriptors or getOrNull rebuilds the
 * map from the delegate's current list, reusing any wrapper already made for the same id.
 */
package com.meldalio.bluecandy.service.acs.gatt.access

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.toHex
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import java.util.UUID

@InternalBluecandyApi
class SecureCharacteristic(
    private val delegate: Characteristic,
) : Characteristic {

    /**
     * Cache of descriptor wrappers keyed by id; only refreshDescriptors replaces it.
     */
    private var _descriptors: Map<Descriptor.Id, SecureDescriptor> = emptyMap()

    override val id: Characteristic.Id
        get() = delegate.id

    override operator fun get(descriptorId: Descriptor.Id): Descriptor = getOrNull(descriptorId)
        ?: throw GattAccessException("Descriptor not available: $descriptorId")

    /**
     * Builds the full id from this characteristic's id, so the lookup uses the same refreshed map
     * and throws GattAccessException if nothing matches.
     */
    override fun get(descriptorUuid: UUID): Descriptor = get(Descriptor.Id(id, descriptorUuid))

    private fun refreshDescriptors() {
        // For example, if the delegate lists A and B and the cache holds A and C, the result keeps
        // the old A wrapper, adds a new B wrapper and drops C; with duplicate ids, associateBy
        // keeps the last one.
        _descriptors = delegate.descriptors.associateBy { d -> d.id }.mapValues { (descriptorId, descriptor) ->
            _descriptors[descriptorId] ?: SecureDescriptor(descriptor)
        }
    }

    override val descriptors: Collection<Descriptor>
        get() {
            refreshDescriptors()
            return _descriptors.values
        }

    override fun getOrNull(descriptorId: Descriptor.Id): Descriptor? {
        refreshDescriptors()
        return _descriptors[descriptorId]
    }

    override val properties: Characteristic.Properties
        get() = delegate.properties

    override fun observeChanges(): Flow<DataReader> = delegate.observeChanges()
        .onEach {
            Log.d(SecureGattAccess.TAG, "Emitted characteristic: $id: ${it.peekUBytesAll().toHex()}")
        }

    override suspend fun read(timeoutMillis: Long): DataReader = delegate.read(timeoutMillis)
        .also {
            Log.d(SecureGattAccess.TAG, "Read characteristic: $id: ${it.peekUBytesAll().toHex()}")
        }

    override suspend fun write(dataWriter: DataWriter, timeoutMillis: Long) {
        delegate.write(dataWriter, timeoutMillis)
        // Logged only after the delegate write returns, so a failed write is not logged.
        Log.d(SecureGattAccess.TAG, "Wrote characteristic: $id: ${dataWriter.uBytes.toHex()}")
    }
}
