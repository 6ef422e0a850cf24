/*
 * Merges a device's bolus history events into logbook insulin entries and persists the outcome.
 * mergeHistory loads the saved merge state and picks a history filter from the last processed
 * event. It fetches candidate insulin entries within a widened time window, runs the processor,
 * keeps only writable entries, and adjusts the result on a first merge. persistOutput then saves
 * entries, marks a window as unusable for advice when needed, and advances the state, with a
 * persistence-in-progress flag around these writes so that an interrupted run is detected on the
 * next call. A run counts as successful only when the save reports insulin updates.
 */
package com.meldalio.logbook.common.merge.bolus

import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusHistory
import com.meldalio.historysync.bolus.BolusHistoryFilter
import com.meldalio.historysync.bolus.BolusHistoryProvider
import com.meldalio.historysync.bolus.BolusMergeUntrustworthyRange
import com.meldalio.historysync.bolus.FailureBolusMergeResult
import com.meldalio.historysync.bolus.SuccessfulBolusMergeResult
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.bolus.logger.BolusMergeLogger
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.toList
import java.time.Duration
import java.time.OffsetDateTime
import java.time.OffsetDateTime.now
import java.util.UUID

class DefaultBolusMergeController(
    private val bolusMergeStateStorage: MergeStateStorage<HistoryEventId>,
    private val bolusDataService: BolusDataService,
    private val processor: BolusMergeProcessor,
    private val logger: BolusMergeLogger,
    private val bolusMergeTrack: BolusMergeTrack,
) : MergeController<BolusHistoryProvider> {

    /**
     * Keeps new entries that now carry a bolusId where an old entry with the same id had none,
     * meaning entries matched during this run. Entries with a null id or bolusId are dropped
     * first.
     */
    private fun filterMergedEntries(
        newLogEntries: List<BolusMergeLogEntry>,
        oldLogEntries: List<BolusMergeLogEntry>,
    ): List<BolusMergeLogEntry> = newLogEntries
        .filter { it.id != null && it.bolusId != null }
        .filter { newEntry ->
            oldLogEntries.any { oldItem -> oldItem.id == newEntry.id && oldItem.bolusId == null }
        }

    /**
     * With saved state, the window starts 25 h before the last processed time; without it, 9 h
     * before pairing. Either start is then moved 15 min earlier. For example, a last processed
     * time of 12:00 gives a start of 10:45 on the previous day.
     */
    internal fun extractInsulinStartDate(state: MergeState<HistoryEventId>?, device: SyncableDevice): OffsetDateTime {
        return (state?.lastProcessedDateTime?.minus(MAX_LAG_AND_EXTENDED_DURATION)
            ?: device.pairingDateTime.minus(MAX_ACTIVE_INSULIN_DURATION))
            .minus(MAX_MERGE_CANDIDATE_DIFFERENCE)
    }

    /**
     * Extends 15 min past the last sync date, or past the current time when the history has no
     * sync date.
     */
    internal fun extractInsulinEndDate(history: BolusHistory): OffsetDateTime {
        return (history.lastSyncDate ?: now()).plus(MAX_MERGE_CANDIDATE_DIFFERENCE)
    }

    /**
     * A trusted time after failure takes precedence over the last sync date, which takes
     * precedence over the current time.
     */
    internal fun extractResetEndDate(history: BolusHistory, trustedTimeAfterFailure: OffsetDateTime?) =
        trustedTimeAfterFailure ?: history.lastSyncDate ?: now()

    private suspend fun persistOutput(
        deviceId: DeviceId,
        resetEndDate: OffsetDateTime,
        result: BolusMergeProcessorResult,
        lastRunIncomplete: Boolean,
    ): Boolean {
        // The flag is set before any write and cleared only after all writes. If the run stops in
        // between, the next mergeHistory call reads it as lastRunIncomplete and forces the advice
        // reset.
        bolusMergeStateStorage.setPersistenceInProgress(deviceId, true)

        val anyInsulinUpdates = bolusDataService.saveInsulinEntries(result.updatedLogEntries)

        // The reset covers the 9 hours ending at resetEndDate. For example, a reset end of 18:00
        // marks entries from 09:00 to 18:00.
        if (result.resetBolusAfterMerge || lastRunIncomplete) {
            val time = resetEndDate.minus(MAX_ACTIVE_INSULIN_DURATION)
            bolusDataService.markAllEntriesAsNotUsableForAdvice(deviceId, time, resetEndDate)
        }

        // The state only advances when entries were saved, so a run with no updates starts from
        // the same event next time.
        if (anyInsulinUpdates) {
            result.lastProcessedEvent?.let {
                bolusMergeStateStorage.saveState(deviceId, MergeState(it.id, it.loggedDateTime))
            }
        }

        bolusMergeStateStorage.setPersistenceInProgress(deviceId, false)

        return anyInsulinUpdates
    }

    companion object {
        // Bolus merge candidate timeframes
        val MAX_MERGE_CANDIDATE_DIFFERENCE: Duration = Duration.ofMinutes(15)
        val MAX_LAG_AND_EXTENDED_DURATION: Duration = Duration.ofHours(25)
        val MAX_ACTIVE_INSULIN_DURATION: Duration = Duration.ofHours(9)
    }

    override suspend fun mergeHistory(
        device: SyncableDevice,
        historyProvider: BolusHistoryProvider,
    ): MergeResult = withContext(NonCancellable) {
        val deviceId = device.id
        val state = bolusMergeStateStorage.loadState(deviceId)
        val lastRunIncomplete = bolusMergeStateStorage.isPersistenceInProgress(deviceId)

        val mergeId = UUID.randomUUID().toString()
        logger.logMergeStart(mergeId, device, state, lastRunIncomplete)

        // Without saved state, recent bolus-related events up to the current time are requested.
        // Otherwise, the history is read starting from the last processed event id.
        val filter = when (val lastProcessedId = state?.lastProcessedId) {
            null -> BolusHistoryFilter.RecentBolusRelatedEvents(now())
            else -> BolusHistoryFilter.StartingFromEventId(lastProcessedId)
        }
        val history = historyProvider.getHistory(filter)

        val unprocessedEvents = history.events.toList()
        logger.logUnprocessedHistory(mergeId, unprocessedEvents, history.lastSyncDate)

        val insulinStartDate = extractInsulinStartDate(state, device)
        val insulinEndDate = extractInsulinEndDate(history)
        val bolusInsulinHistory = bolusDataService
            .getInsulinEntries(insulinStartDate, insulinEndDate)
        logger.logBolusInsulinHistory(mergeId, insulinStartDate, insulinEndDate, bolusInsulinHistory)

        val firstResult = processor.mergeHistory(bolusInsulinHistory, unprocessedEvents, device)
        // Only entries that the data service reports as writable reach the first-sync adjustment,
        // tracking and persistence.
        val filteredResult = firstResult.copy(
            updatedLogEntries = bolusDataService
                .filterWritableInsulinEntries(firstResult.updatedLogEntries),
        )

        // Only a first merge, one with no saved state, passes through updateForFirstSyncResult.
        // Later merges use the filtered result as is.
        val result = when (state) {
            null -> {
                // Entries logged before pairing may conflict with the first sync
                val potentialFirstSyncConflict = bolusInsulinHistory
                    .any { it.dateTime < device.pairingDateTime }
                updateForFirstSyncResult(
                    filteredResult,
                    device,
                    bolusDataService,
                    potentialFirstSyncConflict,
                )
            }

            else -> filteredResult
        }

        val resetEndDate = extractResetEndDate(history, result.trustedTimeAfterFailure)

        // The pre-merge insulin history is the baseline for finding entries that gained a bolusId
        // in this run.
        bolusMergeTrack.trackMergedEntries(
            filterMergedEntries(result.updatedLogEntries, bolusInsulinHistory),
        )
        bolusMergeTrack.trackPotentialFirstSyncConflict(result, filteredResult)

        val anyInsulinUpdates = persistOutput(deviceId, resetEndDate, result, lastRunIncomplete)

        logger.logBolusMergeOutput(
            mergeId,
            deviceId,
            resetEndDate,
            result.lastProcessedEvent,
            result.updatedLogEntries,
            result.resetBolusAfterMerge,
            result.lastTimeReset,
            lastRunIncomplete,
            anyInsulinUpdates,
        )

        // The reset time is reported only when the processor asked for a reset. The untrustworthy
        // range runs from the last processed time, which is null on a first merge, to
        // lastTimeReset.
        if (anyInsulinUpdates) {
            val resetTime = if (result.resetBolusAfterMerge) resetEndDate else null
            val untrustworthyRange = result.lastTimeReset?.let {
                bolusMergeTrack.trackUntrustworthyRange(historyProvider.type, state != null)

                BolusMergeUntrustworthyRange(state?.lastProcessedDateTime, it)
            }
            SuccessfulBolusMergeResult(historyProvider.type, device, resetTime, untrustworthyRange)
        } else {
            FailureBolusMergeResult(historyProvider.type, device)
        }
    }
}
