/*
 * Merges a device's unprocessed basal events into the stored basal insulin log entries, resuming
 * from merge state saved per device. mergeHistory reads the first-run time and saved state,
 * fetches events from the provider, and loads existing insulin entries for a time window. It
 * passes both to the processor, saves the updated entries, and advances the state only after a
 * successful save. A persistence-in-progress flag brackets each save, and the flag's value read at
 * the start of a run is logged. The returned result reports only whether the entries were saved.
 */
package com.meldalio.logbook.common.merge.pump.basalevent

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.event.BasalEventHistory
import com.meldalio.historysync.basal.event.BasalEventHistoryFilter
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.basalevent.MAX_MERGE_OFFSET_DURATION
import com.meldalio.logbook.common.merge.processor.MergeProcessor
import com.meldalio.logbook.common.merge.pump.basalevent.logger.PumpBasalEventMergeLogger
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext
import java.time.OffsetDateTime
import java.util.UUID

class DefaultPumpBasalEventMergeController(
    private val mergeStateStorage: MergeStateStorage<HistoryEventId>,
    private val pumpBasalEventDataService: PumpBasalEventDataService,
    private val processor: MergeProcessor<PumpBasalEventMergeLogEntry, PumpBasalEventMergeProcessorResult>,
    private val logger: PumpBasalEventMergeLogger,
) : MergeController<BasalEventHistoryProvider> {

    /**
     * Stores the current time on a device's first merge, so later runs keep reusing that same
     * lower bound.
     */
    private fun getOrSetFirstRunTime(
        mergeStateStorage: MergeStateStorage<HistoryEventId>,
        device: SyncableDevice,
    ): OffsetDateTime = mergeStateStorage.getFirstRunTime(device.id)
        ?: CurrentTime.nowZonedDateTime.toOffsetDateTime().also {
            mergeStateStorage.setFirstRunTime(device.id, it)
        }

    private suspend fun getUnprocessedBasalEventHistory(
        provider: BasalEventHistoryProvider,
        state: MergeState<HistoryEventId>?,
        firstRunTime: OffsetDateTime,
    ): BasalEventHistory {
        // With saved state, history resumes from the last processed event id; with none, it covers
        // recent basal events since the first run.
        val filter = state?.let {
            BasalEventHistoryFilter.StartingFromEventId(it.lastProcessedId)
        } ?: BasalEventHistoryFilter.RecentBasalRelatedEvents(firstRunTime)

        return provider.getHistory(filter)
    }

    private suspend fun persistOutput(id: DeviceId, result: PumpBasalEventMergeProcessorResult): Boolean {
        // The flag is cleared only after saving ends, so if saving throws it stays true and the
        // next run logs that.
        mergeStateStorage.setPersistenceInProgress(id, true)
        val didSaveLogEntries = pumpBasalEventDataService.saveInsulinEntries(result.updatedLogEntries)
        if (didSaveLogEntries) {
            // State advances only when the save succeeded and the processor reported a last event;
            // otherwise the next run fetches the same events again.
            result.lastProcessedEvent?.let {
                val newState = MergeState(it.id, it.loggedDateTime)
                mergeStateStorage.saveState(id, newState)
            }
        }
        mergeStateStorage.setPersistenceInProgress(id, false)
        return didSaveLogEntries
    }

    //region MergeController

    override suspend fun mergeHistory(device: SyncableDevice, provider: BasalEventHistoryProvider): MergeResult = withContext(Dispatchers.Default) {
        val firstRunTime = getOrSetFirstRunTime(mergeStateStorage, device)
        val mergeState = mergeStateStorage.loadState(device.id)
        val isPersistenceInProgress = mergeStateStorage.isPersistenceInProgress(device.id)
        // A random id ties together the log lines of one merge run.
        val mergeRunId = UUID.randomUUID().toString()
        logger.logMergeStart(
            mergeRunId,
            device,
            mergeState,
            isPersistenceInProgress,
        )

        val basalEventHistory = getUnprocessedBasalEventHistory(provider, mergeState, firstRunTime)
        // The flow is collected fully here, so the logger and the processor see the same list.
        val basalLogEntries = basalEventHistory.events.toList()
        logger.logUnprocessedHistory(
            mergeRunId,
            basalLogEntries,
            basalEventHistory.lastSyncDate,
        )

        // The window starts at the later of the first-run time and the last processed time minus
        // MAX_MERGE_OFFSET_DURATION. For example, with a first run at 10:00, a last processed time
        // of 12:00 and a one-hour offset, it starts at 11:00.
        var mergeStart = firstRunTime
        mergeState?.let {
            val lastProcessedMinusOffset = it.lastProcessedDateTime.minus(MAX_MERGE_OFFSET_DURATION)
            mergeStart = maxOf(lastProcessedMinusOffset, mergeStart)
        }
        val mergeEnd = CurrentTime.nowZonedDateTime.toOffsetDateTime()

        val basalInsulinHistory = pumpBasalEventDataService.getInsulinEntries(
            mergeStart,
            mergeEnd,
        )
        logger.logBasalInsulinHistory(
            mergeRunId,
            mergeStart,
            mergeEnd,
            basalInsulinHistory,
        )

        val processorResult = processor.mergeHistory(basalInsulinHistory, basalLogEntries, device)
        val didStoreStateSuccessfully = persistOutput(device.id, processorResult)
        logger.logBasalEventMergeOutput(
            mergeRunId,
            device.id,
            processorResult.lastProcessedEvent,
            processorResult.updatedLogEntries,
            isPersistenceInProgress,
            didStoreStateSuccessfully,
        )

        // The outcome depends only on whether the entries were saved, not on whether state was
        // advanced.
        if (didStoreStateSuccessfully) {
            SuccessfulBasalEventMergeResult(provider.type, device)
        } else {
            FailureBasalEventMergeResult(provider.type, device)
        }
    }

    //endregion
}
