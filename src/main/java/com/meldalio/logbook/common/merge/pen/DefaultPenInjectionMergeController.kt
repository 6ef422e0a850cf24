/*
 * Merges pen injection history from a synced device into the stored insulin log entries and
 * persists the outcome. mergeHistory loads the device's merge state and picks a history filter
 * from it. It then reads the insulin entries between a lower and an upper date boundary and has
 * the processor merge them with the new events. The result is narrowed to writable entries and,
 * when no state exists yet, adjusted for a first sync. persistOutput then saves entries and state
 * between setting and clearing a persistence-in-progress flag, and a flag left set forces a bolus
 * advice reset on the next run.
 */
package com.meldalio.logbook.common.merge.pen

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.pen.PenInjectionHistoryFilter
import com.meldalio.historysync.pen.PenInjectionHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.merge.core.InsulinDataService
import com.meldalio.logbook.common.merge.core.InsulinMergeProcessorResult
import com.meldalio.logbook.common.merge.core.extractInsulinEndDate
import com.meldalio.logbook.common.merge.core.extractResetEndDate
import com.meldalio.logbook.common.merge.core.updateForFirstSyncResult
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeLogger
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.merge.processor.MergeProcessor
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.extractInsulinStartDate
import com.meldalio.time.core.CurrentTime
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext

class DefaultPenInjectionMergeController(
    private val mergeStateStorage: MergeStateStorage<HistoryEventId>,
    private val penInsulinDataService: InsulinDataService,
    private val processor: MergeProcessor<InsulinMergeLogEntry, InsulinMergeProcessorResult>,
    private val logger: InsulinMergeLogger,
    private val insulinMergeTrack: InsulinMergeTrack,
    private val bolusMergeConfiguration: BolusMergeConfiguration,
) : MergeController<PenInjectionHistoryProvider> {

    override suspend fun mergeHistory(
        device: SyncableDevice,
        historyProvider: PenInjectionHistoryProvider,
    ): MergeResult = withContext(Dispatchers.Default) {
        val mergeState = mergeStateStorage.loadState(device.id)
        // Read before this run sets the flag itself, so true means an earlier persistOutput never
        // reached its final clearing step.
        val wasPersistenceInProgress = mergeStateStorage.isPersistenceInProgress(device.id)

        // A random id that ties together every logger call of this run.
        val mergeId = UUID.randomUUID().toString()
        logger.logMergeStart(mergeId, device, mergeState, wasPersistenceInProgress)

        val lastProcessedId = mergeState?.lastProcessedId
        val mergeProcessTime = CurrentTime.nowZonedDateTime.toOffsetDateTime()
        // With a stored last processed id, history resumes from that event; with no state, recent
        // events relative to the current time are requested instead.
        val filter = if (lastProcessedId != null) {
            PenInjectionHistoryFilter.StartingFromId(lastProcessedId)
        } else {
            PenInjectionHistoryFilter.RecentPenInjectionEvents(
                mergeProcessTime,
            )
        }
        val history = historyProvider.getHistory(filter)

        // The flow is collected once into a list so the same events can be logged, used for the
        // boundary date and passed to the processor.
        val unprocessedHistory = history.events.toList()
        logger.logUnprocessedHistory(mergeId, unprocessedHistory, history.lastSyncDate)

        // The pairing date is always a candidate for the earliest date
        val lowerBoundaryDate = mergeState.extractInsulinStartDate(unprocessedHistory.map { it.loggedDateTime }.toMutableList().apply { add(device.pairingDateTime) }.min())
        val upperBoundaryDate = history.extractInsulinEndDate(mergeProcessTime, bolusMergeConfiguration.maximumMergeCandidateTimeDifference)

        val insulinLogEntries = penInsulinDataService.getInsulinEntries(lowerBoundaryDate, upperBoundaryDate)

        logger.logInsulinHistory(mergeId, lowerBoundaryDate, upperBoundaryDate, insulinLogEntries)

        val processorOutput = processor.mergeHistory(
            logEntries = insulinLogEntries,
            historyEvents = unprocessedHistory,
            device = device,
        )
        // Only entries the data service accepts as writable are kept, while writableOutput stays
        // unchanged so the first-sync tracking below can compare it with the adjusted output.
        val writableOutput = processorOutput.copy(
            updatedLogEntries = penInsulinDataService.filterWritableInsulinEntries(insulinEntries = processorOutput.updatedLogEntries),
        )
        var mergeOutput = writableOutput
        if (mergeState == null) {
            // This is the potential first sync case.
            val mightBePriorMergeState = insulinLogEntries.any { it.dateTime < device.pairingDateTime }
            mergeOutput = mergeOutput.updateForFirstSyncResult(
                device,
                penInsulinDataService,
                mightBePriorMergeState,
                true,
            )
        }

        val timeWhenToResetBolus = history.extractResetEndDate(mergeProcessTime, mergeOutput.trustedTimeAfterFailure)

        // Reports only entries that gained an injection id during this merge.
        insulinMergeTrack.trackMergedEntries(filterMergedEntries(mergeOutput.updatedLogEntries, insulinLogEntries))
        insulinMergeTrack.trackPotentialFirstSyncConflict(mergeOutput, writableOutput)

        // A false result here turns the whole merge into a FailurePenInjectionMergeResult.
        val mergeSuccessful = persistOutput(device.id, timeWhenToResetBolus, mergeOutput, wasPersistenceInProgress)

        logger.logBolusMergeOutput(
            identifier = mergeId,
            deviceId = device.id,
            resetEndDate = timeWhenToResetBolus,
            lastProcessedEvent = mergeOutput.lastProcessedEvent,
            updatedLogEntries = mergeOutput.updatedLogEntries,
            resetBolusAfterMerge = mergeOutput.resetBolusAfterMerge,
            lastTimeReset = mergeOutput.lastTimeReset,
            lastRunIncomplete = wasPersistenceInProgress,
            isUpdatePersisted = mergeSuccessful,
        )

        if (mergeSuccessful) {
            // The reset time is reported only when the processor asked for a bolus reset.
            SuccessfulPenInjectionMergeResult(
                type = historyProvider.type,
                device = device,
                bolusAdviceResetTime = if (mergeOutput.resetBolusAfterMerge) timeWhenToResetBolus else null,
            )
        } else {
            FailurePenInjectionMergeResult(
                type = historyProvider.type,
                device = device,
            )
        }
    }

    private suspend fun persistOutput(
        deviceId: DeviceId,
        timeWhenToResetBolus: OffsetDateTime,
        mergeOutput: InsulinMergeProcessorResult,
        wasPersistenceInProgress: Boolean,
    ): Boolean {
        // Set before any write, so a crash part way leaves it true and the next run sees
        // wasPersistenceInProgress.
        mergeStateStorage.setPersistenceInProgress(deviceId, true)
        val persisted = penInsulinDataService.saveInsulinEntries(mergeOutput.updatedLogEntries)
        // The reset window spans maximumActiveInsulinDuration back from the reset time, e.g. a
        // 4-hour duration and 12:00 mark entries from 08:00 to 12:00. It runs whether or not the
        // save succeeded.
        if (mergeOutput.resetBolusAfterMerge || wasPersistenceInProgress) {
            penInsulinDataService.markAllEntriesAsNotUsableForAdvice(
                deviceId,
                timeWhenToResetBolus.minus(bolusMergeConfiguration.maximumActiveInsulinDuration),
                timeWhenToResetBolus,
            )
        }
        // State advances only after a successful save, so a failed save makes the next run start
        // from the same events again.
        if (persisted) {
            val lastProcessedEvent = mergeOutput.lastProcessedEvent
            if (lastProcessedEvent != null) {
                mergeStateStorage.saveState(deviceId, MergeState(lastProcessedEvent.id, lastProcessedEvent.loggedDateTime))
            }
        }
        // If any call above throws, this line is not reached and the flag stays true.
        mergeStateStorage.setPersistenceInProgress(deviceId, false)
        return persisted
    }

    /**
     * Returns new entries that have both ids but whose matching old entry had no injection id. For
     * example, an old entry with id 5 and injectionId null that is now id 5 with an injectionId
     * counts as merged.
     */
    private fun filterMergedEntries(
        newLogEntries: List<InsulinMergeLogEntry>,
        oldLogEntries: List<InsulinMergeLogEntry>,
    ): List<InsulinMergeLogEntry> {
        val injectionEntries = newLogEntries.filter { it.id != null && it.injectionId != null }
        return injectionEntries.filter { injectionEntry ->
            // An entry was merged if it had no injection id before
            oldLogEntries.any { it.id == injectionEntry.id && it.injectionId == null }
        }
    }
}
