package com.meldalio.logbook.common.bolusmerge

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusHistory
import com.meldalio.historysync.bolus.BolusHistoryFilter
import com.meldalio.historysync.bolus.BolusHistoryProvider
import com.meldalio.historysync.bolus.BolusMergeUntrustworthyRange
import com.meldalio.historysync.bolus.FailureBolusMergeResult
import com.meldalio.historysync.bolus.SuccessfulBolusMergeResult
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import java.util.UUID

/**
 * Default [BolusMergeController] implementation.
 *
 * It works with:
 *
 * - A [BolusHistoryProvider] to load the bolus history of a device.
 * - A [BolusMergeProcessor] (by default [DefaultBolusMergeProcessor]), which merges the history
 *   into the app's local insulin data.
 * - A [BolusMergeStateStorage] which saves the state of the last successful merge and whether
 *   persisting is in progress.
 * - A [BolusMergeTrack] to track merged entries and potential first sync conflicts.
 * - An [InsulinDataService] to read and write the app's insulin data.
 *
 * [mergeHistory] loads the history starting after the last processed event (or the recent
 * events on the first sync), merges it with the unconfirmed insulin log entries in the relevant
 * time range and persists the result together with the new [BolusMergeState].
 */
class DefaultBolusMergeController(
    private val bolusMergeStateStorage: BolusMergeStateStorage,
    private val insulinDataService: InsulinDataService,
    private val processor: BolusMergeProcessor,
    private val logger: BolusMergeLogger,
    private val bolusMergeTrack: BolusMergeTrack,
) : BolusMergeController {

    constructor(
        bolusMergeStateStorage: BolusMergeStateStorage,
        insulinDataService: InsulinDataService,
        logger: BolusMergeLogger,
        bolusMergeTrack: BolusMergeTrack,
    ) : this(
        bolusMergeStateStorage,
        insulinDataService,
        DefaultBolusMergeProcessor(),
        logger,
        bolusMergeTrack
    )

    /**
     * Trigger a new merge process for [device], using the history of [historyProvider].
     */
    override suspend fun mergeHistory(
        device: SyncableDevice,
        historyProvider: BolusHistoryProvider
    ): MergeResult {
        // NonCancellable keeps a cancelled caller from stopping the run midway, so the in-progress
        // flag set in persistOutput is also cleared in the same run.
        return withContext(NonCancellable) {
            val deviceId = device.id
            val oldMergeState: BolusMergeState? = bolusMergeStateStorage.loadState(deviceId)
            val lastRunIncompleteBefore: Boolean =
                bolusMergeStateStorage.isPersistenceInProgress(deviceId)

            // This random tag ties together all log lines of one merge run.
            val logTag = UUID.randomUUID().toString()
            logger.logBolusMergeStart(logTag, device, oldMergeState, lastRunIncompleteBefore)

            // Continue after the last processed event, or start with the recent events if there is none.
            val historyFilter: BolusHistoryFilter = oldMergeState?.lastProcessedEventId
                ?.let { BolusHistoryFilter.StartingFromEventId(it) }
                ?: BolusHistoryFilter.RecentBolusRelatedEvents(OffsetDateTime.now())

            // Load all bolus related history.
            val history: BolusHistory = historyProvider.getHistory(historyFilter)

            // The whole event flow is collected before merging, because it is both logged and
            // passed to the processor.
            val unprocessedHistory = history.events.toList()

            logger.logUnprocessedHistory(logTag, unprocessedHistory, history.lastSyncDate)

            // Load insulin data which might require merging.
            val startDate = extractInsulinStartDate(oldMergeState, device)
            // A last sync at 12:00 gives an end of 12:15. Without a sync date, the end is now plus
            // 15 minutes.
            val endDate = extractInsulinEndDate(history)

            val insulinLogEntries = insulinDataService.getUnconfirmedLogEntriesWithBolusInsulin(
                startDate,
                endDate,
            )
            logger.logInsulinHistory(logTag, startDate, endDate, insulinLogEntries)

            // Merge the history into the insulin entries and keep only the writable entries.
            val processorResult: BolusMergeProcessorResult = processor.mergeHistory(
                insulinLogEntries,
                unprocessedHistory,
                device,
            )
            // The unfiltered-by-first-sync result is kept so that it can be compared with the
            // final result when tracking first sync conflicts.
            val writableResult = processorResult.copy(
                updatedLogEntries = insulinDataService.filterWritableInsulinEntries(processorResult.updatedLogEntries)
            )
            var result: BolusMergeProcessorResult = writableResult

            // First sync of this device: let the result account for insulin entries logged before pairing.
            if (oldMergeState == null) {
                result = result.updateForFirstSyncResult(
                    device,
                    insulinDataService,
                    insulinLogEntries.any {
                        // This is true when any loaded unconfirmed entry lies before pairing,
                        // which the start date allows because it reaches back before
                        // pairingDateTime.
                        it.dateTime < device.pairingDateTime
                    },
                )
            }

            // A trusted time after a failure takes precedence over the history's last sync date.
            val resetDate: OffsetDateTime = extractResetEndDate(history, result.trustedTimeAfterFailure)

            // Track entries that got linked to a bolus by this merge.
            bolusMergeTrack.trackMergedEntries(filterMergedEntries(result.updatedLogEntries, insulinLogEntries))
            bolusMergeTrack.trackPotentialFirstSyncConflict(result, writableResult)

            // Write output into local storage.
            val forgetFuture = persistOutput(
                deviceId,
                resetDate,
                result,
                lastRunIncompleteBefore,
            )

            logger.logBolusMergeOutput(
                logTag,
                deviceId,
                resetDate,
                result.lastProcessedEvent,
                result.updatedLogEntries,
                result.resetBolusAfterMerge,
                result.lastTimeReset,
                lastRunIncompleteBefore,
                forgetFuture,
            )

            // forgetFuture holds whether saving the insulin entries succeeded.
            return@withContext when (forgetFuture) {
                true -> SuccessfulBolusMergeResult(
                    historyProvider.type,
                    device,
                    resetDate.takeIf { result.resetBolusAfterMerge },
                    result.lastTimeReset?.let { lastConsistentTime ->
                        BolusMergeUntrustworthyRange(
                            oldMergeState?.lastProcessedEventDateTime,
                            lastConsistentTime
                        )
                    }
                )

                false -> FailureBolusMergeResult(historyProvider.type, device)
            }
        }
    }

    /**
     * Start of the insulin entry range to merge, based on the last merge state or, on the first
     * sync, on the pairing date of the device.
     */
    internal fun extractInsulinStartDate(
        oldMergeState: BolusMergeState?,
        device: SyncableDevice
    ): OffsetDateTime {
        // On the first sync, a pairing at 12:00 gives 12:00 − 9h − 15min = 02:45. Otherwise, a
        // last event at 12:00 gives 10:45 of the day before, which is 25h plus 15min earlier.
        return if (oldMergeState === null) {
            device.pairingDateTime.minus(MAX_ACTIVE_INSULIN_DURATION)
        } else {
            oldMergeState.lastProcessedEventDateTime.minus(MAX_LAG_AND_EXTENDED_DURATION)
        }.minus(MAX_MERGE_CANDIDATE_DIFFERENCE)
    }

    /**
     * End of the insulin entry range to merge, based on the last sync date of the history or now.
     */
    internal fun extractInsulinEndDate(history: BolusHistory): OffsetDateTime = history.lastSyncDate
        .let { it ?: OffsetDateTime.now() }
        .plus(MAX_MERGE_CANDIDATE_DIFFERENCE)

    /**
     * End of the range whose entries get reset: the trusted time after a failure, else the last
     * sync date of the history, else now.
     */
    internal fun extractResetEndDate(
        history: BolusHistory,
        trustedTimeAfterFailure: OffsetDateTime?,
    ): OffsetDateTime = trustedTimeAfterFailure ?: history.lastSyncDate ?: OffsetDateTime.now()

    /**
     * Entries of [newLogEntries] that have a bolus ID while the same entry in [oldLogEntries]
     * had none.
     */
    private fun filterMergedEntries(
        newLogEntries: List<InsulinLogEntry>,
        oldLogEntries: List<InsulinLogEntry>
    ): List<InsulinLogEntry> = newLogEntries
        .filter { it.id != null && it.bolusId != null }
        .filter { newEntry ->
            oldLogEntries.any { oldEntry ->
                oldEntry.id == newEntry.id && oldEntry.bolusId == null
            }
        }

    /**
     * Pass [result] output back into local storage.
     * Returns whether saving the insulin entries succeeded.
     */
    private suspend fun persistOutput(
        deviceId: DeviceId,
        resetEndDate: OffsetDateTime,
        result: BolusMergeProcessorResult,
        lastRunIncomplete: Boolean
    ): Boolean {
        // The flag stays true if the run stops before the end. The next run then reads it as
        // lastRunIncompleteBefore and resets the advice range even without resetBolusAfterMerge.
        bolusMergeStateStorage.setPersistenceInProgress(deviceId, true)

        val forgotInsulin = insulinDataService.saveInsulinEntries(result.updatedLogEntries)

        // The entries in the range are reset when the processor asks for it or when the previous
        // run was left incomplete.
        if (result.resetBolusAfterMerge || lastRunIncomplete) {
            // The range covers the 9 hours before the end, for example an end of 18:00 gives a
            // start of 09:00.
            val resetStartDate = resetEndDate.minus(MAX_ACTIVE_INSULIN_DURATION)

            insulinDataService.markAllEntriesAsNotUsableForAdvice(
                deviceId,
                resetStartDate,
                resetEndDate,
            )
        }

        val lastProcessedEvent = result.lastProcessedEvent
        // The state only advances when the save succeeded and an event was processed. Otherwise
        // the next run loads the history from the old position again.
        if (forgotInsulin && lastProcessedEvent != null) {
            val mergeState = BolusMergeState(
                lastProcessedEvent.id,
                lastProcessedEvent.loggedDateTime,
            )
            bolusMergeStateStorage.saveState(deviceId, mergeState)
        }

        // The flag is cleared even when saving failed, because the state was simply not advanced.
        bolusMergeStateStorage.setPersistenceInProgress(deviceId, false)

        // The returned value is the result of saving the insulin entries, and it decides between
        // success and failure in mergeHistory.
        return forgotInsulin
    }

    companion object {
        /**
         * Margin added on both ends of the insulin entry range to merge.
         */
        val MAX_MERGE_CANDIDATE_DIFFERENCE: Duration = Duration.ofMinutes(10 + 5)

        /**
         * How far before the last processed event insulin entries are loaded for merging.
         */
        val MAX_LAG_AND_EXTENDED_DURATION: Duration = Duration.ofHours(24 + 1)

        /**
         * How far before the pairing date insulin entries are loaded on the first sync, and how far
         * before the reset end date entries are marked as not usable for advice.
         */
        val MAX_ACTIVE_INSULIN_DURATION: Duration = Duration.ofHours(9)
    }
}
