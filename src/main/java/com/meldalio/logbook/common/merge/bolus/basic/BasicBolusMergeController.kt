package com.meldalio.logbook.common.merge.bolus.basic

import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusHistoryFilter
import com.meldalio.historysync.bolus.BolusHistoryProvider
import com.meldalio.historysync.bolus.FailureBolusMergeResult
import com.meldalio.historysync.bolus.SuccessfulBolusMergeResult
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.core.sanitizeDeviceId
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.penbolusinjectionhistory.PenBolusDeliveredHistoryEvent
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext
import java.time.Duration
import java.time.OffsetDateTime

class BasicBolusMergeController(
    private val mergeStateStorage: MergeStateStorage<HistoryEventId>,
    private val bolusDataService: BasicBolusDataService
) : MergeController<BolusHistoryProvider> {

    /**
     * Now plus one hour, so entries dated shortly after now are still checked for duplicates.
     */
    private fun extractInsulinEndDate(): OffsetDateTime =
            CurrentTime.nowZonedDateTime.toOffsetDateTime().plus(ENTRIES_TIME_OVERLAP)

    /**
     * Saved state resumes from the last processed time; otherwise the window starts 9 h before
     * pairing. Both lose one more hour, e.g. pairing 12:00 gives 02:00.
     */
    private fun extractInsulinStartDate(
            state: MergeState<HistoryEventId>?,
            device: SyncableDevice,
    ): OffsetDateTime =
            (state?.lastProcessedDateTime ?: device.pairingDateTime.minus(ACTIVE_INSULIN_DURATION))
                    .minus(ENTRIES_TIME_OVERLAP)

    private fun filterEntries(
            unprocessedHistoryEvents: List<PenBolusDeliveredHistoryEvent>,
            savedLogEntries: List<BasicBolusMergeLogEntry>,
            device: SyncableDevice,
    ): List<BasicBolusMergeLogEntry> = unprocessedHistoryEvents
            .map { it.toMergeLogEntry(device) }
            .filterNot { entry ->
                savedLogEntries.any {
                    // Duplicate means same device and sequence number. Only the stored id is
                    // sanitized before comparing.
                    it.deviceID.sanitizeDeviceId() == entry.deviceID &&
                            it.recordReference == entry.recordReference
                }
            }

    private suspend fun persistOutput(
            device: SyncableDevice,
            newMergeLogEntries: List<BasicBolusMergeLogEntry>,
            lastProcessedEvent: HistoryEvent?,
    ): Boolean {
        // The flag brackets both the entry save and the state save.
        mergeStateStorage.setPersistenceInProgress(device.id, true)
        val savingEntriesResult = bolusDataService.saveInsulinEntries(newMergeLogEntries)
        // The checkpoint moves only when the save succeeded and there was an event. After a
        // failure the next run restarts from the old id, and filterEntries drops what was already
        // stored.
        if (savingEntriesResult && lastProcessedEvent != null) {
            mergeStateStorage.saveState(
                    device.id,
                    MergeState(
                            lastProcessedEvent.id,
                            lastProcessedEvent.loggedDateTime
                    )
            )
        }
        mergeStateStorage.setPersistenceInProgress(device.id, false)
        return savingEntriesResult
    }

    override suspend fun mergeHistory(
            device: SyncableDevice,
            historyProvider: BolusHistoryProvider
    ): MergeResult = withContext(NonCancellable) {
        val savedMergeState = mergeStateStorage.loadState(device.id)
        // Resume after the last processed event id; with no saved state, ask for recent bolus
        // events as of now.
        val mergeFilter = savedMergeState?.lastProcessedId?.let {
            BolusHistoryFilter.StartingFromEventId(it)
        } ?: BolusHistoryFilter.RecentBolusRelatedEvents(
                CurrentTime.nowZonedDateTime.toOffsetDateTime()
        )

        val historyEvents = historyProvider.getHistory(mergeFilter)
        val unprocessedHistoryEvents = historyEvents.events.toList()
                .filterIsInstance<PenBolusDeliveredHistoryEvent>()

        val insulinEntriesStartDate = extractInsulinStartDate(savedMergeState, device)
        val insulinEntriesEndDate = extractInsulinEndDate()
        val savedInsulinEntries =
                bolusDataService.getInsulinEntries(insulinEntriesStartDate, insulinEntriesEndDate)
        val entriesToSave =
                filterEntries(unprocessedHistoryEvents, savedInsulinEntries, device)

        val success = persistOutput(
                device,
                entriesToSave,
                unprocessedHistoryEvents.lastOrNull()
        )
        if (success) {
            SuccessfulBolusMergeResult(historyProvider.type, device, null, null)
        } else {
            FailureBolusMergeResult(historyProvider.type, device)
        }
    }

    companion object {
        private val ACTIVE_INSULIN_DURATION = Duration.ofHours(9)
        private val ENTRIES_TIME_OVERLAP = Duration.ofHours(1)
    }
}
