/*
 * Merges a pen's incomplete-injection history into saved log entries and skips events already
 * saved for the device. mergeHistory loads the device's merge state, fetches unprocessed history,
 * and reads saved entries in a time window around that state. It then drops duplicates and
 * persists the rest. The merge state is stored per device id and links runs: each successful save
 * moves it to the last persisted event, and the next run starts from there.
 */
package com.meldalio.logbook.common.merge.pen.incompleteinjection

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
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.toList

class DefaultPenIncompleteInjectionMergeController(
    private val mergeStateStorage: MergeStateStorage<HistoryEventId>,
    private val penIncompleteInjectionDataService: PenIncompleteInjectionDataService,
    private val penIncompleteInjectionMergeLogEntryFactory: PenIncompleteInjectionMergeLogEntryFactory,
) : MergeController<IncompleteInjectionHistoryProvider> {

    companion object {
        /**
         * Used only on a first merge with no stored state, to reach back before the pairing time.
         */
        private val ACTIVE_INSULIN_DURATION = Duration.ofHours(9)

        /**
         * Overlap added to both ends of the time range used to query saved entries.
         */
        private val ENTRIES_TIME_OVERLAP = Duration.ofHours(1)
    }

    /**
     * Upper bound of the saved-entry query is now plus the one-hour overlap, so 14:00 becomes
     * 15:00.
     */
    private fun extractInsulinEndDate(): OffsetDateTime {
        return CurrentTime.nowZonedDateTime.toOffsetDateTime().plus(ENTRIES_TIME_OVERLAP)
    }

    /**
     * Lower bound of the saved-entry query, minus the overlap. With state last processed at 10:00
     * it is 09:00; with no state and pairing at 12:00 it is 12:00 minus 9h minus 1h, which gives
     * 02:00.
     */
    private fun extractInsulinStartDate(
        state: MergeState<HistoryEventId>?,
        device: SyncableDevice
    ): OffsetDateTime {
        return (state?.lastProcessedDateTime
            ?: device.pairingDateTime.minus(ACTIVE_INSULIN_DURATION)).minus(
            ENTRIES_TIME_OVERLAP
        )
    }

    /**
     * Keeps an incoming injection only if no saved entry has this device's sanitized id and a
     * record reference equal to its sequence number as text. With no saved entries, every
     * injection is kept.
     */
    private fun filterEntries(
        unprocessedEntries: List<IncompleteInjection>,
        savedHistoryEntries: List<PenIncompleteInjectionMergeLogEntry>,
        device: SyncableDevice
    ): List<IncompleteInjection> {
        return unprocessedEntries.filter { unprocessedEntry ->
            savedHistoryEntries.none { historyLogEntry ->
                historyLogEntry.deviceID.sanitizeDeviceId() == device.id &&
                        historyLogEntry.recordReference == unprocessedEntry.sequenceNumber.toString()
            }
        }
    }

    /**
     * With stored state, the provider is asked for events from the last processed id; without it,
     * for recent events relative to now.
     */
    private suspend fun getUnprocessedIncompleteInjectionHistory(
        provider: IncompleteInjectionHistoryProvider,
        mergeState: MergeState<HistoryEventId>?
    ): IncompleteInjectionHistory {
        return provider.getHistory(
            mergeState?.let { IncompleteInjectionHistoryFilter.StartingFromId(it.lastProcessedId) }
                ?: IncompleteInjectionHistoryFilter.RecentIncompleteInjectionEvents(
                    CurrentTime.nowZonedDateTime.toOffsetDateTime()
                )
        )
    }

    /**
     * Returns the save result. On success the state moves to the last injection in the list; an
     * empty list leaves the state unchanged.
     */
    private suspend fun persistOutput(
        device: SyncableDevice,
        newIncompleteInjections: List<IncompleteInjection>
    ): Boolean {
        mergeStateStorage.setPersistenceInProgress(device.id, true)
        val newEntries = newIncompleteInjections.map {
            penIncompleteInjectionMergeLogEntryFactory.create(it, device)
        }
        val result = penIncompleteInjectionDataService.saveInsulinEntries(newEntries)
        if (result) {
            newIncompleteInjections.lastOrNull()?.let {
                val mergeState = MergeState(
                    lastProcessedId = it.id,
                    lastProcessedDateTime = it.loggedDateTime,
                )
                mergeStateStorage.saveState(device.id, mergeState)
            }
        }

        // The flag is cleared whether or not the save succeeded.
        mergeStateStorage.setPersistenceInProgress(device.id, false)

        return result
    }

    override suspend fun mergeHistory(
        device: SyncableDevice,
        historyProvider: IncompleteInjectionHistoryProvider
    ): MergeResult {
        // NonCancellable lets a started merge finish even if the caller is cancelled, so saved
        // entries and stored state stay in step.
        return withContext(NonCancellable) {
            val mergeState = mergeStateStorage.loadState(device.id)
            val history = getUnprocessedIncompleteInjectionHistory(historyProvider, mergeState)
            // incompleteInjections is a flow, and toList collects all of it before filtering.
            val unprocessedEntries = history.incompleteInjections.toList()
            val insulinStartDate = extractInsulinStartDate(mergeState, device)
            val insulinEndDate = extractInsulinEndDate()
            val savedEntries = penIncompleteInjectionDataService.getInsulinEntries(
                insulinStartDate, insulinEndDate
            )
            val newIncompleteInjections = filterEntries(
                unprocessedEntries, savedEntries, device
            )
            val result = persistOutput(device, newIncompleteInjections)

            return@withContext if (result) {
                SuccessfulIncompleteInjectionMergeResult(historyProvider.type, device)
            } else {
                FailureIncompleteInjectionMergeResult(historyProvider.type, device)
            }
        }
    }
}
