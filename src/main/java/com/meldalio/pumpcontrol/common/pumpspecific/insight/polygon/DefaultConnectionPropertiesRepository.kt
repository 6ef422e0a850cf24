/*
 * Keeps connection properties in secure storage, one entry per UUID. create makes a new entry and
 * wraps it with a communication-id provider and the Bluetooth address, load wraps an entry that
 * already exists, and delete removes the entry.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.CommunicationIdProvider
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.securestorage.StorageException
import java.util.UUID

class DefaultConnectionPropertiesRepository(
    private val secureStorageRepository: SecureStorageRepository
) : ConnectionPropertiesRepository {

    @Throws(StorageException::class)
    override fun create(uuid: UUID, bluetoothAddress: String): ConnectionProperties = DefaultConnectionProperties(
        storage = secureStorageRepository.create(identifier = uuid),
        communicationIdProvider = CommunicationIdProvider(secureStorageRepository),
        bluetoothAddress = bluetoothAddress
    )

    override fun delete(uuid: UUID) {
        secureStorageRepository.delete(identifier = uuid)
    }

    /**
     * Unlike create, this passes only the stored entry; no Bluetooth address or communication-id
     * provider is supplied here.
     */
    override fun load(uuid: UUID): ConnectionProperties {
        return DefaultConnectionProperties(storage = secureStorageRepository.get(identifier = uuid))
    }

}
