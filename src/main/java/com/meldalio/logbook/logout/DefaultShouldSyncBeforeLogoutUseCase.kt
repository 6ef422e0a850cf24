/*
 * Decides whether local data still waits for upload before logout. It checks log entries, user
 * preferences, avatar, coach messages, bolus calculator traces, RPM data and DAWN data points.
 * Every source is read first and then OR-ed together. When a sync is needed, a debug log lists
 * each source's state along with all current user preferences.
 */
package com.meldalio.logbook.logout

import com.meldalio.android.database.DataService
import com.meldalio.android.domain.dao.MessagesDAO
import com.meldalio.common.avatar.AvatarStore
import com.meldalio.logbook.common.dawn.unsafe.UnsafeLorneLin
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logout.ShouldSyncBeforeLogoutUseCase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.HasUnsyncedRPMDataUseCase
import com.meldalio.monitoring.log.Log
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DefaultShouldSyncBeforeLogoutUseCase @Inject constructor(
    private val dataService: DataService,
    private val lorneLin: UnsafeLorneLin,
    private val userPreferences: UserPreferences,
    private val messageRepo: MessagesDAO,
    private val storage: BolusCalculatorTraceabilityStorage,
    private val avatarStore: AvatarStore,
    private val hasUnsyncedRPMData: HasUnsyncedRPMDataUseCase,
) : ShouldSyncBeforeLogoutUseCase {

    override suspend fun invoke(): Boolean {
        val logEntriesDao = dataService.getLogEntriesDao()
        // Deleted entries count toward the total, so 0 unsynced and 2 deleted entries give 2,
        // which forces a sync.
        val unsynchronizedLogEntries: Long =
            logEntriesDao.unsyncedLogEntriesCount + logEntriesDao.deletedEntriesCount
        val hasUnsynchronizedUserPreferencesChanges = userPreferences.hasUnsynchronizedChanges
        val hasUnsynchronizedAvatarChanges = avatarStore.avatarNeedsUpload
        val unsyncedMessagesList = messageRepo.unsyncedMessages
        val hasUnsyncedBolusTraces = storage.loadItems().isNotEmpty()
        val hasUnsyncedRpmData = hasUnsyncedRPMData()
        // first() suspends until the flow emits once, then keeps only that current count.
        val unsynchronizedDawnDataPoints = lorneLin.numberOfUnsynchronizedDataPoints().first()

        // Every value is already read above, so each source is queried even when an earlier one
        // alone would require a sync.
        val needsSync =
            unsynchronizedLogEntries != 0L ||
            hasUnsynchronizedUserPreferencesChanges ||
            hasUnsynchronizedAvatarChanges ||
            unsyncedMessagesList.isNotEmpty() ||
            hasUnsyncedBolusTraces ||
            hasUnsyncedRpmData ||
            unsynchronizedDawnDataPoints != 0

        if (needsSync) {
            // The prefix and separator put each preference on its own "---- " line, so two entries
            // a and b become "\n---- a\n---- b".
            val userPrefs = userPreferences.getAll(true).joinToString(prefix = "\n---- ", separator = "\n---- ")

            Log.d(
                "\n-- Unsynchronized LogEntries: $unsynchronizedLogEntries" +
                        "\n-- Unsynchronized Avatar: $hasUnsynchronizedAvatarChanges" +
                        "\n-- Unsynchronized Coach messages: $unsyncedMessagesList" +
                        "\n-- Unsynchronized BolusCalculator traces: $hasUnsyncedBolusTraces" +
                        "\n-- Unsynchronized RPM data: $hasUnsyncedRpmData" +
                        "\n-- Unsynchronized DAWN DataPoints: $unsynchronizedDawnDataPoints" +
                        "\n-- Current UserPreferences: ${userPrefs}"
            )
        }
        return needsSync
    }
}
