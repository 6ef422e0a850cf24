/*
 * Wraps the secure storage that the repository returns for a fixed UUID and forwards every storage
 * operation to it unchanged.
 */
package com.meldalio.logbook.common.bundle

import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.SecureStorageRepository

import java.util.UUID

class BundleSecureStorage(secureStorageRepository: SecureStorageRepository) : SecureStorage {

    /**
     * Resolved once at construction, so every instance asks the repository for the same UUID.
     */
    private val delegate: SecureStorage = secureStorageRepository.getOrCreate(uuid)

    companion object {
        val uuid: UUID = UUID.fromString("35b36ec7-e722-4397-98af-bec9ce5c894e")
    }

    override fun containsKey(key: String) = delegate.containsKey(key)

    override fun deleteImmediately() = delegate.deleteImmediately()

    override fun deleteKey(key: String) = delegate.deleteKey(key)

    override fun get(key: String) = delegate.get(key)

    override fun set(key: String, value: UByteArray) = delegate.set(key, value)
}
