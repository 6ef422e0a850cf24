package com.meldalio.logbook.common.merge.basalinjection

import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjection
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistory
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistoryFilter
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.core.sanitizeDeviceId
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.toList
import java.time.Duration
import java.time.OffsetDateTime

/**
 * The basal injection merge process goes as follows:
 * 1. Load merge state (containing last processed insulin entry id and its date time)
 * 2. If state exists, get only the new entries, otherwise retrieve the recent basal related events.
 * 3. Filter out the retrieved insulin entries that are already saved.
 * 4. Map the remaining insulin entries to insulin entry logs.
 * 5. Save the new insulin entries to the database.
 * 6. Update the merge state with the last inserted entry.
 */
class DefaultBasalInjectionMergeController(
    private val mergeStateStorage: MergeStateStorage<HistoryEventId>,
    private val basalInjectionDataService: BasalInjectionDataService,
) : MergeController<BasalInjectionHistoryProvider> {

    override suspend fun mergeHistory(
        device: SyncableDevice,
        historyProvider: BasalInjectionHistoryProvider,
    ): MergeResult = withContext(NonCancellable) {
        val state = mergeStateStorage.loadState(device.id)

        val unprocessedEntries = historyProvider.getUnprocessedBasalInjectionHistory(state)
            .basalInjections.toList()

        val start = extractInsulinStartDate(state, device)
        val end = extractInsulinEndDate()
        val savedEntries = basalInjectionDataService.getInsulinEntries(start, end)

        val filtered = filterEntries(unprocessedEntries, savedEntries, device)
        val hasSucceeded = persistOutput(device, filtered)

        if (hasSucceeded) {
            SuccessfulBasalInjectionMergeResult(historyProvider.type, device)
        } else {
            FailureBasalInjectionMergeResult(historyProvider.type, device)
        }
    }

    private suspend fun BasalInjectionHistoryProvider.getUnprocessedBasalInjectionHistory(
        mergeState: MergeState<HistoryEventId>?,
    ): BasalInjectionHistory {
        val historyFilter: BasalInjectionHistoryFilter = if (mergeState != null) {
            BasalInjectionHistoryFilter.StartingFromId(mergeState.lastProcessedId)
        } else {
            val startDate = CurrentTime.nowZonedDateTime.toOffsetDateTime()
            BasalInjectionHistoryFilter.RecentBasalRelatedEvents(startDate)
        }

        return getHistory(historyFilter)
    }

    private suspend fun persistOutput(
        device: SyncableDevice,
        newBasalInjections: List<BasalInjection>,
    ): Boolean {
        mergeStateStorage.setPersistenceInProgress(device.id, isPersistenceInProgress = true)

        // Map the new insulin entries.
        val entries = newBasalInjections.map { it.toMergeLogEntry(device) }

        // Persist the new data.
        val success = basalInjectionDataService.saveInsulinEntries(entries)

        // Now if successful save the updated device merge state.
        if (success) {
            newBasalInjections.lastOrNull()?.let {
                val newMergeState = MergeState(it.id, it.loggedDateTime)
                mergeStateStorage.saveState(device.id, newMergeState)
            }
        }

        mergeStateStorage.setPersistenceInProgress(device.id, isPersistenceInProgress = false)

        return success
    }

    private fun filterEntries(
        unprocessedEntries: List<BasalInjection>,
        savedHistoryEntries: List<BasalInjectionMergeLogEntry>,
        device: SyncableDevice,
    ): List<BasalInjection> = unprocessedEntries.filter {
        savedHistoryEntries.none { log ->
            log.deviceID.sanitizeDeviceId() == device.id && log.recordReference == it.sequenceNumber.toString()
        }
    }

    private fun extractInsulinStartDate(
        state: MergeState<HistoryEventId>?,
        device: SyncableDevice,
    ): OffsetDateTime {
        val startTime = state?.lastProcessedDateTime
            ?: device.pairingDateTime.minus(ACTIVE_INSULIN_DURATION)

        return startTime.minus(ENTRIES_TIME_OVERLAP)
    }

    private fun extractInsulinEndDate(): OffsetDateTime {
        return CurrentTime.nowZonedDateTime
            .toOffsetDateTime()
            .plus(ENTRIES_TIME_OVERLAP)
    }

    companion object {
        private val ACTIVE_INSULIN_DURATION = Duration.ofHours(9)
        private val ENTRIES_TIME_OVERLAP = Duration.ofHours(1)
    }
}
