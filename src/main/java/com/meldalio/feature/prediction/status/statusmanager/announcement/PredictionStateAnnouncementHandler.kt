/*
 * Shows prediction-state announcement cards and bottom sheets, but first checks the dismissal
 * records kept in two secure storages, each opened by a fixed UUID. A card counts as dismissed
 * when a key for its id exists. A bottom sheet has a 4-byte dismiss counter and an 8-byte
 * last-shown log entry time. Posting checks these records, and dismissing updates them. Deleting a
 * whole storage lets everything in it appear again. The suspend paths move storage access onto the
 * io dispatcher, while the card and dismiss paths touch storage on the caller's thread.
 */
package com.meldalio.feature.prediction.status.statusmanager.announcement

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.bottomsheet.CgmBottomSheet
import com.meldalio.cgm.common.bottomsheet.CgmBottomSheetProvider
import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import com.meldalio.cgm.common.storage.SecureStorageWriter
import com.meldalio.cgm.common.storage.SecureStorageWriterManager
import com.meldalio.monitoring.log.Log
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.securestorage.StorageException
import com.meldalio.securestorage.setBoolean
import com.meldalio.ui.components.cards.Card
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer
import java.util.UUID

class PredictionStateAnnouncementHandler(
    private val cardProvider: CgmCardProvider,
    private val bottomSheetProvider: CgmBottomSheetProvider,
    private val secureStorageRepository: SecureStorageRepository,
    storageWriterManager: SecureStorageWriterManager,
    private val dispatcherProvider: DispatcherProvider,
) : SecureStorageWriter(storageWriterManager) {

    /**
     * Removes the current card and deletes the entire card storage, so every earlier-dismissed
     * card can be posted again; bottom-sheet records are left untouched.
     */
    fun cancel() {
        cardProvider.remove()
        restoreAllCards()
    }

    fun dismiss(cardId: String) {
        setCardDismissed(cardId)
        cardProvider.remove()
    }

    /**
     * A plain dismiss raises the stored count by one, up to the cap of 3, while dismissPermanently
     * stores Int.MAX_VALUE.
     */
    fun dismiss(bottomSheetId: String, dismissPermanently: Boolean = false) {
        setBottomSheetDismissed(bottomSheetId, dismissPermanently)
        bottomSheetProvider.remove()
    }

    suspend fun post(sheet: CgmBottomSheet, ignoreDismissed: Boolean = false) {
        // The sheet is suppressed only when its count exceeds 3, a value only a permanent dismiss
        // can store; ignoreDismissed skips even that check.
        if (ignoreDismissed || !isBottomSheetDismissed(sheet.id.value)) {
            bottomSheetProvider.post(sheet)
        }
    }

    fun post(announcementCard: Card) {
        if (!isCardDismissed(announcementCard.id.value)) {
            cardProvider.post(announcementCard)
        }
    }

    /**
     * A bottom sheet should not be shown twice for the same log entry.
     *
     * This method returns:
     *  - There are no shown entries for the bottom sheet -> true and stores the entry
     *  - There are shown entries but no entry was stored -> true and stores the entry
     *  - When the time of the entry is different from the one stored -> true and stores the entry
     *  - When the time of the entry is the same as the one stored -> false
     *
     * @param bottomSheetId the id of the bottom sheets where shown entries will be get/had
     * @param entry the entry to check
     */
    suspend fun shouldShowBottomSheet(
        bottomSheetId: String,
        entry: LogEntryDataStore.LogEntry,
    ): Boolean {
        val timeInMillis = entry.dateTime.toInstant().toEpochMilli()
        val shownEntryTime = getLatestEntryEpochMillis(bottomSheetId)

        // Only the most recent time is kept per sheet: with 1000 stored, an entry at 1000 returns
        // false, an entry at 2000 stores 2000 and returns true, and a later entry at 1000 again
        // returns true.
        return if (shownEntryTime == null || timeInMillis != shownEntryTime) {
            // This entry was not shown yet
            setLatestEntryEpochMillis(bottomSheetId, timeInMillis)
            true
        } else {
            false
        }
    }

    suspend fun isPermanentDismissAllowed(bottomSheetId: String): Boolean =
        withContext(dispatcherProvider.io) {
            // With counts 0, 1 and 2 this is false; at 3, or at the permanent Int.MAX_VALUE, it is
            // true.
            getBottomSheetDismissCount(bottomSheetId) >= BOTTOM_SHEET_MIN_DISPLAYS_BEFORE_OPT_OUT
        }

    private fun isCardDismissed(cardId: String) =
        getCardSecureStorage().containsKey(cardId)

    private fun setCardDismissed(cardId: String) {
        getCardSecureStorage().setBoolean(cardId, true)
    }

    private suspend fun isBottomSheetDismissed(bottomSheetId: String) =
        withContext(dispatcherProvider.io) {
            val count = getBottomSheetDismissCount(bottomSheetId)
            count > BOTTOM_SHEET_MIN_DISPLAYS_BEFORE_OPT_OUT // only a permanent dismiss stores a count above the limit
        }

    private fun getBottomSheetDismissCount(bottomSheetId: String): Int {
        val storage = getBottomSheetSecureStorage()
        val key = dismissKey(bottomSheetId)
        // A missing key reads as zero dismissals; the bytes decode as a big-endian int, matching
        // how they are written in setBottomSheetDismissed.
        return storage.get(key)?.let { ByteBuffer.wrap(it.asByteArray()).int } ?: 0
    }

    private fun setBottomSheetDismissed(bottomSheetId: String, dismissPermanently: Boolean) {
        val current = getBottomSheetDismissCount(bottomSheetId)
        if (current == Int.MAX_VALUE) return // Already permanently dismissed

        // Because of the cap, dismissing at count 3 computes 4, which is coerced back to 3, so
        // plain dismisses alone never hide the sheet.
        val newValue = if (dismissPermanently) {
            Int.MAX_VALUE // Permanently dismissed
        } else {
            (current + 1).coerceAtMost(BOTTOM_SHEET_MIN_DISPLAYS_BEFORE_OPT_OUT)
        }
        getBottomSheetSecureStorage().set(dismissKey(bottomSheetId), ByteBuffer.allocate(4).putInt(newValue).array().asUByteArray())
    }

    private suspend fun getLatestEntryEpochMillis(bottomSheetId: String): Long? =
        withContext(dispatcherProvider.io) {
            val storage = getBottomSheetSecureStorage()
            val key = shownEntriesKey(bottomSheetId)
            // Decodes the 8-byte big-endian long written by setLatestEntryEpochMillis, or null
            // when this sheet has no record.
            return@withContext storage.get(key)?.let { ByteBuffer.wrap(it.asByteArray()).long }
        }

    private suspend fun setLatestEntryEpochMillis(bottomSheetId: String, epochMillis: Long) =
        withContext(dispatcherProvider.io) {
            val storage = getBottomSheetSecureStorage()
            val key = shownEntriesKey(bottomSheetId)
            storage.set(key, ByteBuffer.allocate(8).putLong(epochMillis).array().asUByteArray())
        }

    private fun restoreAllCards() {
        deleteStorageForUuid(CARD_STORAGE_UUID)
    }

    private fun restoreBottomSheet() {
        deleteStorageForUuid(BOTTOM_SHEET_STORAGE_UUID)
    }

    /**
     * Failures are logged rather than rethrown, so in clearStorage the bottom-sheet storage is
     * still deleted even if the card storage delete fails.
     */
    private fun deleteStorageForUuid(uuid: UUID) {
        try {
            secureStorageRepository.delete(uuid)
        } catch (e: StorageException) {
            Log.e(TAG, "Error deleting storage with uuid: $uuid, ${e.message}")
        }
    }

    /**
     * Both storages are looked up through getOrCreate on every access instead of being held in a
     * field.
     */
    @Throws(StorageException::class)
    fun getBottomSheetSecureStorage(): SecureStorage =
        secureStorageRepository.getOrCreate(BOTTOM_SHEET_STORAGE_UUID)

    private fun getCardSecureStorage(): SecureStorage =
        secureStorageRepository.getOrCreate(CARD_STORAGE_UUID)

    /**
     * Shown-time and dismiss-count records share one storage, and these prefixes keep their keys
     * apart for the same sheet id.
     */
    private fun shownEntriesKey(bottomSheetId: String) = "$SHOWN_ENTRIES_KEY_PREFIX$bottomSheetId"

    private fun dismissKey(bottomSheetId: String) = "$DISMISS_KEY_PREFIX$bottomSheetId"

    /**
     * Resets both storages, unlike cancel, which only resets cards.
     */
    override fun clearStorage() {
        restoreAllCards()
        restoreBottomSheet()
    }

    companion object {
        const val TAG = "PredictionStateAnnouncementHandler"

        internal val CARD_STORAGE_UUID =
            UUID.fromString("ae6f3ee1-ab72-d4d2-8ec4-2369f8abc1b2")
        internal val BOTTOM_SHEET_STORAGE_UUID =
            UUID.fromString("ec3f3ae2-cc12-e4d5-7fc2-1389f3cba2b2")

        private const val SHOWN_ENTRIES_KEY_PREFIX = "shown_"
        private const val DISMISS_KEY_PREFIX = "dismiss_"
        /**
         * Serves both as the cap for plain dismiss counts and as the count needed before a
         * permanent opt-out is allowed.
         */
        private const val BOTTOM_SHEET_MIN_DISPLAYS_BEFORE_OPT_OUT = 3
    }
}
