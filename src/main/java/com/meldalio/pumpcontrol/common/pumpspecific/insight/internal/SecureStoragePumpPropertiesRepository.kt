/*
 * Keeps each pump's properties in its own SecureStorage, addressed by the UUID inside its PumpId,
 * and wraps that storage as SecureStoragePumpProperties. Every instance this repository returns
 * carries the model name given to its constructor, and that name is not written to storage.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.securestorage.StorageException
import java.util.UUID

/**
 * Implementation of [PumpPropertiesRepository] that stores the properties in SecureStorage.
 *
 * @param modelName The model name of the pump for which we want to store properties.
 */
class SecureStoragePumpPropertiesRepository(
    private val secureStorageRepository: SecureStorageRepository,
    private val modelName: String
) : PumpPropertiesRepository {
    override fun create(
        name: String,
        serialNumber: String,
        connectionPropertiesId: UUID
    ): PumpProperties {
        val pumpId = createNewPumpId()
        // The id is random, so each call creates a separate storage entry, even for a serial
        // number that is already stored.
        val storage = secureStorageRepository.create(pumpId.uuid)

        return SecureStoragePumpProperties.create(
            id = pumpId,
            modelName = modelName,
            name = name,
            serialNumber = serialNumber,
            connectionPropertiesId = connectionPropertiesId,
            storage = storage
        )
    }

    @Throws(StorageException::class)
    override fun delete(id: PumpId) {
        secureStorageRepository.delete(id.uuid)
    }

    @Throws(StorageException::class)
    override fun get(id: PumpId): PumpProperties {
        val storage = secureStorageRepository.get(id.uuid)

        // This throws IllegalStateException if the storage under this id lacks the Insight type
        // marker.
        return SecureStoragePumpProperties.fromSecureStorage(
            id = id,
            modelName = modelName,
            storage = storage
        )
    }

    @Suppress("RedundantModalityModifier")
    private final fun createNewPumpId() = PumpId(UUID.randomUUID())
}
