/*
 * Merges a device's basal delivery history into storage, resuming from the last saved merge point.
 * mergeHistory loads the saved MergeState and the in-progress flag, then asks the provider for
 * history from that point, or for all history when nothing is saved. It collects and reverses the
 * entries and saves them through BasalDeliveryDataService, then records the last saved delivery as
 * the new merge point. A random transaction id ties one run's log entries together, and the save's
 * success decides which MergeResult is returned.
 */
package com.meldalio.logbook.common.merge.basaldelivery

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistory
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryFilter
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider
import com.meldalio.historysync.basal.delivery.BasalDeliveryId
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.basaldelivery.logger.BasalDeliveryMergeLogger
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.logbook.common.merge.state.MergeStateStorage

import java.util.UUID

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.toList

class DefaultBasalDeliveryMergeController internal constructor(
    private val mergeStateStorage: MergeStateStorage<BasalDeliveryId>,
    private val basalDeliveryDataService: BasalDeliveryDataService,
    private val logger: BasalDeliveryMergeLogger,
) : MergeController<BasalDeliveryHistoryProvider> {

    /**
     * Runs under NonCancellable, so once started, the save, the state update and the clearing of
     * the in-progress flag all run to completion even if the calling coroutine is cancelled.
     */
    override suspend fun mergeHistory(
        device: SyncableDevice,
        historyProvider: BasalDeliveryHistoryProvider
    ): MergeResult = withContext(NonCancellable) {
        val savedMergeState = mergeStateStorage.loadState(device.id)
        // True means an earlier run set the flag and never cleared it. Here the value is only
        // logged.
        val persistenceInProgress = mergeStateStorage.isPersistenceInProgress(device.id)
        val transactionId = UUID.randomUUID().toString()
        logger.logMergeStart(transactionId, device, savedMergeState, persistenceInProgress)

        // The whole flow is collected before anything is saved. The last element of the reversed
        // list becomes the next resume point, so this ordering decides where the next merge
        // starts.
        val history = getUnprocessedBasalDeliveryHistory(historyProvider, savedMergeState)
        val basalDeliveries = history
            .basalDeliveries
            .toList().reversed()

        logger.logUnprocessedHistory(transactionId, basalDeliveries, history.lastSyncDate)

        val success = persistOutput(device, basalDeliveries)

        logger.logBasalDeliveryMergeOutput(
            transactionId, device.id, basalDeliveries.lastOrNull(), basalDeliveries,
            persistenceInProgress, success
        )

        if (success) {
            SuccessfulBasalDeliveryMergeResult(historyProvider.type, device)
        } else {
            FailureBasalDeliveryMergeResult(historyProvider.type, device)
        }
    }

    private suspend fun getUnprocessedBasalDeliveryHistory(
        historyProvider: BasalDeliveryHistoryProvider,
        savedMergeState: MergeState<BasalDeliveryId>?
    ): BasalDeliveryHistory {
        val unprocessedHistoryFilter = when (savedMergeState) {
            null -> BasalDeliveryHistoryFilter.All
            else -> BasalDeliveryHistoryFilter.StartingFromDeliveryId(savedMergeState.lastProcessedId)
        }

        return historyProvider.getHistory(unprocessedHistoryFilter)
    }

    private suspend fun persistOutput(
        device: SyncableDevice,
        newBasalDeliveries: List<BasalDelivery>,
    ): Boolean {
        mergeStateStorage.setPersistenceInProgress(device.id, true)
        val success = basalDeliveryDataService.saveBasalDeliveries(device, newBasalDeliveries)
        // On failure the merge state stays unchanged, so the next run requests the same range
        // again. An empty list also leaves the saved state untouched.
        if (success) {
            newBasalDeliveries.lastOrNull()?.let { basalDelivery ->
                val mergeState = MergeState(
                    lastProcessedId = basalDelivery.id,
                    lastProcessedDateTime = basalDelivery.startTime
                )
                mergeStateStorage.saveState(device.id, mergeState)
            }
        }
        mergeStateStorage.setPersistenceInProgress(device.id, false)

        return success
    }
}
