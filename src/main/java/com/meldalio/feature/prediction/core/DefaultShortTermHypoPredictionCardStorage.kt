/*
 * Stores the short-term hypo prediction card state, meaning the last high-risk calculation time
 * and whether the user closed the card, in one secure storage bucket keyed by a fixed UUID. Each
 * read or write goes through the storage getter, which fetches or creates that bucket. Failed
 * reads delete the affected key and fall back to null or false instead of throwing. clearStorage
 * removes the whole bucket and logs a StorageException rather than rethrowing it.
 */
package com.meldalio.feature.prediction.core

import com.meldalio.cgm.common.storage.SecureStorageWriter
import com.meldalio.cgm.common.storage.SecureStorageWriterManager
import com.meldalio.monitoring.log.Log
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.securestorage.StorageException
import com.meldalio.securestorage.getBooleanOrDefault
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setBoolean
import com.meldalio.securestorage.setString

import java.util.UUID

class DefaultShortTermHypoPredictionCardStorage(
    private val secureStorageRepository: SecureStorageRepository,
    storageWriterManager: SecureStorageWriterManager,
) : SecureStorageWriter(storageWriterManager), ShortTermHypoPredictionCardStorage {

    /**
     * Calls getOrCreate on every access, so a read or write after clearStorage recreates an empty
     * bucket.
     */
    private val storage: SecureStorage
        get() {
            val storageUuid = STORAGE_UUID
            return secureStorageRepository.getOrCreate(storageUuid)
        }

    override fun clearStorage() {
        try {
            val storageUuid = STORAGE_UUID
            secureStorageRepository.delete(storageUuid)
        } catch (e: StorageException) {
            val storageUuid = STORAGE_UUID
            Log.e(TAG, "Error deleting storage with uuid: $storageUuid, ${e.message}")
        }
    }

    override var lastHighRiskCalculationTime: Long?
        get() {
            try {
                // The time is stored as text; toLong throws on non-numeric contents, which the
                // catch below handles.
                return storage.getStringOrNull(KEY_LAST_RISK_RESULT)?.toLong()
            } catch (_: Exception) {
                // Removing the unreadable key lets later reads return null directly instead of
                // failing again.
                storage.deleteKey(KEY_LAST_RISK_RESULT)
                return null
            }
        }
        set(value) {
            // A null value is written as the text "null"; the getter's toLong then throws, the key
            // is deleted and null is returned.
            storage.setString(KEY_LAST_RISK_RESULT, value.toString())
        }

    override var isCardDismissedByUser: Boolean
        get() {
            try {
                return storage.getBooleanOrDefault(KEY_IS_CARD_DISMISSED_BY_USER, false)
            } catch (_: Exception) {
                // Same recovery as the time getter: drop the unreadable key and report the card as
                // not dismissed.
                storage.deleteKey(KEY_IS_CARD_DISMISSED_BY_USER)
                return false
            }
        }
        set(value) {
            storage.setBoolean(KEY_IS_CARD_DISMISSED_BY_USER, value)
        }

    companion object {
        private const val KEY_LAST_RISK_RESULT = "last_short_term_hypo_prediction_result"
        private const val KEY_IS_CARD_DISMISSED_BY_USER = "is_card_dismissed_by_user"
        internal val STORAGE_UUID: UUID = UUID.fromString("51894404-e57d-4b44-8350-090173cd43ad")
        const val TAG = "DefaultShortTermHypoPredictionCardStorage"
    }
}
