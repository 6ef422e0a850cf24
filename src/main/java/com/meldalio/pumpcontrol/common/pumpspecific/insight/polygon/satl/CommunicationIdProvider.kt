/*
 * Hands out 16-bit communication ids that keep counting across restarts by saving the last issued
 * id as two bytes in a dedicated secure storage. The constructor opens that storage by its fixed
 * UUID and creates it if opening throws.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.binarydata.UInt16
import com.meldalio.binarydata.fromBytes
import com.meldalio.binarydata.ubyte0
import com.meldalio.binarydata.ubyte1
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.securestorage.StorageException

import java.util.UUID

class CommunicationIdProvider @Throws(StorageException::class) constructor(
    secureStorageRepository: SecureStorageRepository,
) {
    private val secureStorage: SecureStorage

    init {
        secureStorage = try {
            secureStorageRepository.get(COMMUNICATION_ID_SECURE_STORAGE_UUID)
        } catch (e: StorageException) {
            secureStorageRepository.create(COMMUNICATION_ID_SECURE_STORAGE_UUID)
        }
    }

    @Throws(StorageException::class)
    fun nextCommunicationId(): UShort {
        // With nothing stored yet, two zero bytes are used, so the first id issued is 1.
        val (byteLsb, byteMsb) = secureStorage.get(LAST_COMMUNICATION_ID_KEY)
            ?: UByteArray(2)
        val lastCommunicationId = UInt16.fromBytes(byteLsb, byteMsb)

        // truncating back to 16 bits wraps the id around to 0 after its maximum value
        val nextCommunicationId = (lastCommunicationId + 1u).toUShort()

        // The new id is saved before it is returned, so the next call continues from it: a stored
        // 5 yields 6 now and 7 next time.
        secureStorage.set(LAST_COMMUNICATION_ID_KEY, ubyteArrayOf(nextCommunicationId.ubyte0, nextCommunicationId.ubyte1))
        return nextCommunicationId
    }

    companion object {
        private val COMMUNICATION_ID_SECURE_STORAGE_UUID = UUID.fromString("6abb78a7-beb0-419c-8a05-317a09080dfe")
        private const val LAST_COMMUNICATION_ID_KEY = "AccuChekInsight_LastCommunicationId"
    }
}
