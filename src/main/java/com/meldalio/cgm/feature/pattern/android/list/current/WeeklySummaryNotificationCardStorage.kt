/*
 * Persists whether the weekly summary notification card was dismissed, using a dedicated secure
 * storage, and exposes the flag as a StateFlow for the list use case. The flow is seeded from
 * storage at construction and is updated only by setDismissed, in the same call as the write.
 */
package com.meldalio.cgm.feature.pattern.android.list.current

import com.meldalio.cgm.common.storage.SecureStorageWriter
import com.meldalio.cgm.common.storage.SecureStorageWriterManager
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.securestorage.setBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID

class WeeklySummaryNotificationCardStorage(
    private val secureStorageRepository: SecureStorageRepository,
    storageWriterManager: SecureStorageWriterManager,
) : SecureStorageWriter(storageWriterManager) {

    /**
     * Reading storage here means the secure storage is opened or created as soon as the instance
     * is constructed.
     */
    private val _isDismissedFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(isDismissed())
    val isDismissedFlow: StateFlow<Boolean> = _isDismissedFlow.asStateFlow()

    private fun getStorage(): SecureStorage = secureStorageRepository.getOrCreate(STORAGE_UUID)

    override fun clearStorage() {
        secureStorageRepository.delete(STORAGE_UUID)
    }

    fun isDismissed(): Boolean {
        // The presence of the key alone counts as dismissed; the stored value is never read.
        return getStorage().containsKey(DISMISSED_KEY)
    }

    fun setDismissed() {
        getStorage().setBoolean(DISMISSED_KEY, true)
        _isDismissedFlow.value = true
    }

    companion object {
        internal val STORAGE_UUID = UUID.fromString("c3a7b812-4d56-4e78-9f01-2b3c4d5e6f70")
        const val DISMISSED_KEY = "notification_card_dismissed"
    }
}
