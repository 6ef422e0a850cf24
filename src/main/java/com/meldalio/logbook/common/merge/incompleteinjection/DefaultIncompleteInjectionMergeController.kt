/*
 * Merges a device's incomplete-injection history into the saved insulin entries. It loads the
 * device's merge state, reads history after the last processed id (or recent events on a first
 * run) and loads saved entries in a padded time window. Injections already saved for this device
 * are dropped, and the rest are saved. On success the state moves to the last saved injection. The
 * work runs in NonCancellable, so a cancelled caller cannot stop it between saving entries and
 * updating the state.
 */
package com.meldalio.logbook.common.merge.incompleteinjection

import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjection
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistory
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistoryFilter
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistoryProvider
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

class DefaultIncompleteInjectionMergeController(
    private val mergeStateStorage: MergeStateStorage<HistoryEventId>,
    private val incompleteInjectionDataService: IncompleteInjectionDataService
) : MergeController<IncompleteInjectionHistoryProvider> {

    companion object {
        /**
         * Used only when the device has no merge state, to look back this far before pairing.
         */
        private val ACTIVE_INSULIN_DURATION = Duration.ofHours(9)
        /**
         * Pads the saved-entries window by one hour at both ends.
         */
        private val ENTRIES_TIME_OVERLAP = Duration.ofHours(1)
    }

    override suspend fun mergeHistory(
        device: SyncableDevice,
        historyProvider: IncompleteInjectionHistoryProvider
    ): MergeResult = withContext(NonCancellable) {
        // A null state means this device has not been merged before, which switches both the
        // history filter and the window start.
        val mergeState = mergeStateStorage.loadState(device.id)

        val unprocessedIncompleteInjectionHistory = getUnprocessedIncompleteInjectionHistory(historyProvider, mergeState)
        val unprocessedIncompleteInjections = unprocessedIncompleteInjectionHistory.incompleteInjections.toList()

        val insulinStartDate = extractInsulinStartDate(mergeState, device)
        val insulinEndDate = extractInsulinEndDate()
        // The service may return entries from other devices, so filterEntries checks the device id
        // itself.
        val alreadyProcessedInsulinEntries =  incompleteInjectionDataService.getInsulinEntries(insulinStartDate, insulinEndDate)

        val newIncompleteInjections = filterEntries(unprocessedIncompleteInjections, alreadyProcessedInsulinEntries, device)

        // Entries are written before any success or failure is reported, and the merge state
        // changes only inside persistOutput.
        val hasPersistedSuccessfully = persistOutput(device, newIncompleteInjections)

        return@withContext when (hasPersistedSuccessfully) {
            true -> SuccessfulIncompleteInjectionMergeResult(historyProvider.type, device)
            false -> FailureIncompleteInjectionMergeResult(historyProvider.type, device)
        }
    }

    private fun extractInsulinStartDate(
        mergeState: MergeState<HistoryEventId>?,
        device: SyncableDevice
    ): OffsetDateTime {
        // Example: with no state and pairing at 10:00, the start is 10:00 − 9h − 1h = 00:00. With
        // a last processed time of 14:30, the start is 13:30.
        return (mergeState
            ?.lastProcessedDateTime
            ?: device.pairingDateTime.minus(ACTIVE_INSULIN_DURATION))
            .minus(ENTRIES_TIME_OVERLAP)
    }

    private fun extractInsulinEndDate(): OffsetDateTime {
        return CurrentTime
            .getNowZonedDateTime()
            .toOffsetDateTime()
            .plus(ENTRIES_TIME_OVERLAP)
    }

    private fun filterEntries(
        unprocessedEntries: List<IncompleteInjection>,
        savedHistoryEntries: List<IncompleteInjectionMergeLogEntry>,
        device: SyncableDevice
    ): List<IncompleteInjection> {
        // An injection is kept only if no saved entry has the same sanitized device id and a
        // recordReference equal to its sequence number as a string. This is the same form that
        // toMergeLogEntry writes.
        return unprocessedEntries.filter { incompleteInjection ->
            savedHistoryEntries.none { insulinEntry ->
                insulinEntry.deviceID.sanitizeDeviceId() == device.id &&
                        insulinEntry.recordReference == incompleteInjection.sequenceNumber.toString()
            }
        }
    }

    private suspend fun getUnprocessedIncompleteInjectionHistory(
        historyProvider: IncompleteInjectionHistoryProvider,
        mergeState: MergeState<HistoryEventId>?
    ): IncompleteInjectionHistory {
        // With a state, history resumes from the last processed id. Without one, it falls back to
        // recent events as of now.
        val historyFilter = mergeState?.let {
            IncompleteInjectionHistoryFilter.StartingFromId(it.lastProcessedId)
        }
            ?: run {
                val now = CurrentTime.nowZonedDateTime.toOffsetDateTime()
                IncompleteInjectionHistoryFilter.RecentIncompleteInjectionEvents(now)
            }

        return historyProvider.getHistory(historyFilter)
    }

    private suspend fun persistOutput(
        device: SyncableDevice,
        newIncompleteInjections: List<IncompleteInjection>
    ): Boolean {
        // The in-progress flag is raised before entries are written and lowered after the state
        // update, so the stored state is marked while it may be stale.
        mergeStateStorage.setPersistenceInProgress(device.id, true)

        val insulinEntries = newIncompleteInjections.map { it.toMergeLogEntry(device) }
        val hasPersistedSuccessfully = incompleteInjectionDataService.saveInsulinEntries(insulinEntries)

        if (hasPersistedSuccessfully) {
            // The state moves to the last injection in list order. If every injection was a
            // duplicate, or there were none, the state is not saved and the next run uses the same
            // filter.
            newIncompleteInjections.lastOrNull()?.let { lastMergedIncompleteInjection ->
                mergeStateStorage.saveState(
                    deviceId = device.id,
                    mergeState = MergeState(
                        lastProcessedId = lastMergedIncompleteInjection.id,
                        lastProcessedDateTime = lastMergedIncompleteInjection.loggedDateTime
                    )
                )
            }
        }

        mergeStateStorage.setPersistenceInProgress(device.id, false)

        return hasPersistedSuccessfully
    }

}
