/*
 * Lets a bolus proceed only if the history service's last sync result is a success. Otherwise it
 * starts a full history sync in syncScope without waiting for it, and fails at once with
 * NoSuccessfulSyncYetException.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators

import com.meldalio.historysync.HistorySync
import com.meldalio.historysync.SyncResult
import com.meldalio.pumpcontrol.common.service.history.HistoryService
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.DeliveryValidator
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.ValidatorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecentSyncCompletedValidator(
    private val historyService: HistoryService,
    private val syncScope: CoroutineScope,
    private val historySync: HistorySync,
) : DeliveryValidator() {

    companion object {
        const val VALIDATOR_NAME = "RecentSyncCompletedValidator"
    }

    override val name: String
        get() = VALIDATOR_NAME

    override suspend fun runValidation(): ValidatorResult {
        val lastSyncResult = historyService.getLastSyncResult()

        // A missing last result (null) is treated the same as a failed one.
        if (lastSyncResult?.hasRecentSuccessfulSync != true) {
            // launch returns immediately, so the sync keeps running in syncScope after the
            // exception below is thrown.
            syncScope.launch { historySync.syncAll() }
            throw NoSuccessfulSyncYetException("There was no successful sync yet")
        }

        return ValidatorResult.Success
    }
}

/**
 * The pump's most recent history sync completed successfully.
 */
internal val SyncResult.hasRecentSuccessfulSync: Boolean
    get() = this is SyncResult.Success
