/*
 * Keeps a map from Bluetooth address to CgmId in one secure storage area opened by a fixed UUID,
 * storing each id as its UUID string under the address key. create refuses an address that already
 * has an entry, so a caller rebinding an address must delete it first.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.repository

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.securestorage.StorageException
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setString

import java.util.UUID

internal class SecureStorageCgmIdRepository(
    secureStorageRepository: SecureStorageRepository,
) : CgmIdRepository {

    private val storage = secureStorageRepository.getOrCreate(STORAGE_UUID)

    override fun create(address: String, cgmId: CgmId) {
        if (storage.getStringOrNull(address) != null) {
            throw StorageException("Bluetooth address $address already exists in SecureStorage.")
        }
        storage.setString(address, cgmId.uuid.toString())
    }

    override fun delete(address: String) {
        storage.deleteKey(address)
    }

    override fun get(address: String): CgmId {
        val idString = storage.getStringOrNull(address)
            ?: error("id not specified in SecureStorage")
        val uuid = UUID.fromString(idString)
        return CgmId(uuid)
    }

    companion object {
        internal val STORAGE_UUID = UUID.fromString("f5cc9190-af53-469b-882d-9c440878a169")
    }
}
