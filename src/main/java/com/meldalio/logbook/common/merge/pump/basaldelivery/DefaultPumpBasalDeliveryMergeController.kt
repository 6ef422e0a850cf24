/*
 * Runs one incremental merge of a pump's basal delivery history. It loads the device's last
 * processed delivery, fetches history starting from it (or all history when none is stored), and
 * collects it. It then hands the list to the data service and, on success, stores the last
 * delivery as the new merge state. An in-progress flag brackets the write so the next run can log
 * that an earlier one stopped mid-write, and a random id ties each run's log entries together.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistory
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryFilter
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider
import com.meldalio.historysync.basal.delivery.BasalDeliveryId
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.pump.basaldelivery.logger.PumpBasalDeliveryMergeLogger
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext
import java.util.UUID

internal class DefaultPumpBasalDeliveryMergeController(
    private val mergeStateStorage: MergeStateStorage<BasalDeliveryId>,
    private val pumpBasalDeliveryDataService: PumpBasalDeliveryDataService,
    private val logger: PumpBasalDeliveryMergeLogger,
) : MergeController<BasalDeliveryHistoryProvider> {

    override suspend fun mergeHistory(
        device: SyncableDevice,
        historyProvider: BasalDeliveryHistoryProvider,
    ): MergeResult = withContext(NonCancellable) {

        val mergeState = mergeStateStorage.loadState(deviceId = device.id)
        // Read before this run touches the flag: true means an earlier run set it and never
        // cleared it, and here it is only logged as lastRunIncomplete.
        val isPersistenceInProgress = mergeStateStorage.isPersistenceInProgress(device.id)

        val mergeId = UUID.randomUUID().toString()

        logger.logMergeStart(
            identifier = mergeId,
            device = device,
            oldState = mergeState,
            isPersistenceInProgress = isPersistenceInProgress,
        )

        val history = getUnprocessedBasalDeliveryHistory(
            historyProvider = historyProvider,
            mergeState = mergeState,
        )

        // Collects the delivered items into a list before anything is written.
        val mergeOutput = history.basalDeliveries
            .toList()
            .toList()

        logger.logUnprocessedHistory(
            identifier = mergeId,
            items = mergeOutput,
            lastSyncDate = history.lastSyncDate,
        )

        val isSuccess = persistOutput(
            device = device,
            mergeOutput = mergeOutput,
        )

        logger.logBasalDeliveryMergeOutput(
            identifier = mergeId,
            deviceId = device.id,
            lastProcessedBasalDelivery = mergeOutput.lastOrNull(),
            newBasalDeliveries = mergeOutput,
            lastRunIncomplete = isPersistenceInProgress,
            isUpdatePersisted = isSuccess,
        )

        if (isSuccess) {
            SuccessfulBasalDeliveryMergeResult(type = historyProvider.type, device = device)
        } else {
            FailureBasalDeliveryMergeResult(type = historyProvider.type, device = device)
        }
    }

    private suspend fun getUnprocessedBasalDeliveryHistory(
        historyProvider: BasalDeliveryHistoryProvider,
        mergeState: MergeState<BasalDeliveryId>?,
    ): BasalDeliveryHistory {
        val basalDeliveryFilter = when {
            // A stored state narrows the request to deliveries starting from the last processed
            // id; without one, as on a device's first merge, the full history is requested.
            mergeState != null -> BasalDeliveryHistoryFilter.StartingFromDeliveryId(basalDeliveryId = mergeState.lastProcessedId)
            else -> BasalDeliveryHistoryFilter.All
        }

        return historyProvider.getHistory(filter = basalDeliveryFilter)
    }

    private suspend fun persistOutput(
        device: SyncableDevice,
        mergeOutput: List<BasalDelivery>,
    ): Boolean {
        // If saving throws, the flag stays set and surfaces on the next run.
        mergeStateStorage.setPersistenceInProgress(deviceId = device.id, isPersistenceInProgress = true)

        val isSuccess = pumpBasalDeliveryDataService.saveBasalDeliveries(
            device = device,
            basalDeliveries = mergeOutput,
        )

        if (isSuccess) {
            // The last list element becomes the resume point, so the provider's order decides it;
            // an empty output leaves the old state in place.
            mergeOutput.lastOrNull()?.let {
                mergeStateStorage.saveState(
                    deviceId = device.id,
                    mergeState = MergeState(lastProcessedId = it.id, lastProcessedDateTime = it.startTime),
                )
            }
        }

        mergeStateStorage.setPersistenceInProgress(deviceId = device.id, isPersistenceInProgress = false)
        return isSuccess
    }

}
