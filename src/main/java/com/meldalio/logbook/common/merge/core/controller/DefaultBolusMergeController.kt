/*
 * Merges a device's bolus history into the stored insulin log entries, saves the result and
 * reports success or failure. mergeHistory loads the per-device merge state, fetches unprocessed
 * events, loads insulin entries for a date window, runs the processor and hands its output to
 * persistOutput. persistOutput sets an in-progress flag before writing and clears it afterwards,
 * so the next run can tell whether the previous write finished. The saved merge state moves
 * forward only when the entries were saved.
 */
package com.meldalio.logbook.common.merge.core.controller

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusHistoryFilter
import com.meldalio.historysync.bolus.BolusHistoryProvider
import com.meldalio.historysync.bolus.BolusMergeUntrustworthyRange
import com.meldalio.historysync.bolus.FailureBolusMergeResult
import com.meldalio.historysync.bolus.SuccessfulBolusMergeResult
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.core.BolusDataService
import com.meldalio.logbook.common.merge.core.BolusMergeProcessorResult
import com.meldalio.logbook.common.merge.core.logger.BolusMergeLogger
import com.meldalio.logbook.common.merge.core.logger.BolusMergeTrack
import com.meldalio.logbook.common.merge.core.updateForFirstSyncResult
import com.meldalio.logbook.common.merge.core.extractInsulinEndDate
import com.meldalio.logbook.common.merge.core.extractResetEndDate
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.logbook.common.merge.processor.MergeProcessor
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.extractInsulinStartDate
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.toList

internal class DefaultBolusMergeController(
    private val bolusMergeStateStorage: MergeStateStorage<HistoryEventId>,
    private val bolusDataService: BolusDataService,
    private val processor: MergeProcessor<BolusMergeLogEntry, BolusMergeProcessorResult>,
    private val logger: BolusMergeLogger,
    private val bolusMergeTrack: BolusMergeTrack
) : MergeController<BolusHistoryProvider> {

    override suspend fun mergeHistory(
        device: SyncableDevice,
        historyProvider: BolusHistoryProvider
    ): MergeResult = withContext(NonCancellable) {
        val state = bolusMergeStateStorage.loadState(device.id)
        // True here means an earlier persistOutput set the flag and did not clear it; it later
        // forces advice entries to be marked unusable.
        val isPersistenceInProgress = bolusMergeStateStorage.isPersistenceInProgress(device.id)
        val correlationId = UUID.randomUUID().toString()
        logger.logMergeStart(correlationId, device, state, isPersistenceInProgress)
        val lastProcessedBolusVisHistoryId = state?.lastProcessedId
        val unprocessedHistory = historyProvider.getHistory(
            when (lastProcessedBolusVisHistoryId) {
                // No saved state means a first sync, so recent events relative to now are
                // requested; otherwise reading resumes at the last processed event id.
                null -> BolusHistoryFilter.RecentBolusRelatedEvents(CurrentTime.nowZonedDateTime.toOffsetDateTime())
                else -> BolusHistoryFilter.StartingFromEventId(lastProcessedBolusVisHistoryId)
            }
        )
        // The flow is collected once into a list so the same events can be logged and then
        // processed.
        val unprocessedEvents = unprocessedHistory.events.toList()
        logger.logUnprocessedHistory(correlationId, unprocessedEvents, unprocessedHistory.lastSyncDate)
        val insulinEntriesStartDate = state.extractInsulinStartDate(device)
        // The window end comes from the fetched history, the current time and the 15-minute
        // MAX_MERGE_CANDIDATE_DIFFERENCE.
        val insulinEndDate = unprocessedHistory.extractInsulinEndDate(CurrentTime.nowZonedDateTime.toOffsetDateTime(), MAX_MERGE_CANDIDATE_DIFFERENCE)
        val insulinEntries = bolusDataService.getInsulinEntries(insulinEntriesStartDate, insulinEndDate)
        logger.logBolusInsulinHistory(correlationId, insulinEntriesStartDate, insulinEndDate, insulinEntries)
        val output =
            processor.mergeHistory(insulinEntries, unprocessedEvents, device).let {
                // Only the updated entries that the data service reports as writable are kept for
                // saving and tracking.
                it.copy(updatedLogEntries = bolusDataService.filterWritableInsulinEntries(it.updatedLogEntries))
            }
        // On the first sync, entries older than the pairing date mean the pairing was overdue
        val processorOutputExt = if (state == null) {
            // The first-sync adjustment applies only when no state was stored for this device.
            output.updateForFirstSyncResult(
                device,
                bolusDataService,
                insulinEntries.any { it.dateTime < device.pairingDateTime }
            )
        } else {
            output
        }
        // The reset end date also takes into account the trusted time after failure from the
        // possibly adjusted output.
        val resetEndDate = unprocessedHistory.extractResetEndDate(CurrentTime.nowZonedDateTime.toOffsetDateTime(), processorOutputExt.trustedTimeAfterFailure)
        bolusMergeTrack.trackMergedEntries(processorOutputExt.updatedLogEntries.filterMergedEntries(existingEntries = insulinEntries))
        // Both the adjusted and the unadjusted output are passed, so a first-sync change can be
        // compared against the plain processor result.
        bolusMergeTrack.trackPotentialFirstSyncConflict(processorOutputExt, output)
        val outputPersisted = persistOutput(
            device.id,
            resetEndDate,
            processorOutputExt,
            isPersistenceInProgress
        )
        logger.logBolusMergeOutput(
            correlationId,
            device.id,
            resetEndDate,
            processorOutputExt.lastProcessedEvent,
            processorOutputExt.updatedLogEntries,
            processorOutputExt.resetBolusAfterMerge,
            processorOutputExt.lastTimeReset,
            isPersistenceInProgress,
            outputPersisted
        )
        // Success depends only on whether the entries were saved; the reset time is reported only
        // when the processor asked for a reset.
        when (outputPersisted) {
            true -> SuccessfulBolusMergeResult(
                type = historyProvider.type,
                device = device,
                bolusAdviceResetTime = resetEndDate.takeIf { processorOutputExt.resetBolusAfterMerge },
                untrustworthyRange = processorOutputExt.lastTimeReset?.let {
                    // The untrustworthy range starts at the previous state's processed time, which
                    // is null on a first sync, and ends at lastTimeReset.
                    bolusMergeTrack.trackUntrustworthyRange(sourceType = historyProvider.type, hasLastTrustworthyTime = state != null)
                    BolusMergeUntrustworthyRange(state?.lastProcessedDateTime, it)
                }
            )
            false -> FailureBolusMergeResult(type = historyProvider.type, device = device)
        }
    }

    private suspend fun persistOutput(
        deviceId: DeviceId,
        resetEndDate: OffsetDateTime,
        result: BolusMergeProcessorResult,
        lastRunIncomplete: Boolean
    ): Boolean {
        // The flag is set before any write, so an interrupted run leaves it set for the next call
        // to read.
        bolusMergeStateStorage.setPersistenceInProgress(deviceId, true)
        val bolusPersistedSuccessfully = bolusDataService.saveInsulinEntries(result.updatedLogEntries)

        // An earlier unfinished run also triggers marking. For example, a reset end of 18:00 marks
        // entries from 09:00 to 18:00, a 9-hour span.
        if (result.resetBolusAfterMerge || lastRunIncomplete) {
            val fixXDaysAgo = resetEndDate.minus(MAX_ACTIVE_INSULIN_DURATION)
            bolusDataService.markAllEntriesAsNotUsableForAdvice(deviceId, fixXDaysAgo, resetEndDate)
        }

        // When saving fails the state is left unchanged, so the next run reads again from the same
        // event id.
        if (bolusPersistedSuccessfully) {
            result.lastProcessedEvent?.let { event ->
                val newMergeState = MergeState(event.id, event.loggedDateTime)
                bolusMergeStateStorage.saveState(deviceId, newMergeState)
            }
        }
        // The flag is cleared whether or not saving succeeded.
        bolusMergeStateStorage.setPersistenceInProgress(deviceId, false)
        return bolusPersistedSuccessfully
    }

    /**
     * Keeps entries that now carry a bolusId and that, matched by id, had no bolusId among the
     * previously loaded entries.
     */
    private fun List<BolusMergeLogEntry>.filterMergedEntries(existingEntries: List<BolusMergeLogEntry>) =
        filter { logEntry ->
            logEntry.id != null
                && logEntry.bolusId != null
                && existingEntries.any { it.id == logEntry.id && it.bolusId == null }
        }

    companion object {
        /**
         * Tolerance used when choosing the end of the insulin entry window.
         */
        val MAX_MERGE_CANDIDATE_DIFFERENCE: Duration = Duration.ofMinutes(15)
        val MAX_LAG_AND_EXTENDED_DURATION: Duration = Duration.ofHours(25)
        /**
         * Length of the window, ending at the reset end date, whose entries are marked unusable
         * for advice.
         */
        val MAX_ACTIVE_INSULIN_DURATION: Duration = Duration.ofHours(9)
    }
}
