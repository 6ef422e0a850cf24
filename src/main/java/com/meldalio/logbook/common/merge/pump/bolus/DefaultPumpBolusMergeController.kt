/*
 * Merges one device's pump bolus history into the local logbook insulin entries. mergeHistory
 * loads the stored merge state and the persistence-in-progress flag, then fetches provider events
 * after the last processed event, or recent events when no state exists. It loads local entries
 * for the derived time range, runs the merge processor, keeps only writable updates and applies a
 * first-sync adjustment when there is no state. persistOutput saves the result and brackets its
 * writes with the flag, so a run cut off mid-write makes the next call run the reset. The call
 * returns a success result, which may carry an untrustworthy range, or a failure result.
 */
package com.meldalio.logbook.common.merge.pump.bolus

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
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.merge.core.InsulinDataService
import com.meldalio.logbook.common.merge.core.InsulinMergeProcessorResult
import com.meldalio.logbook.common.merge.core.extractInsulinEndDate
import com.meldalio.logbook.common.merge.core.extractResetEndDate
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeLogger
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack
import com.meldalio.logbook.common.merge.core.updateForFirstSyncResult
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.merge.processor.MergeProcessor
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.extractInsulinStartDate
import com.meldalio.time.core.CurrentTime
import history.unprocessedHistory
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.withContext
import wx.x1_2

public class DefaultPumpBolusMergeController(
    private val stateStorage: MergeStateStorage<HistoryEventId>,
    private val bolusDataService: InsulinDataService,
    private val processor: MergeProcessor<InsulinMergeLogEntry, InsulinMergeProcessorResult>,
    private val logger: InsulinMergeLogger,
    private val insulinMergeTrack: InsulinMergeTrack,
    private val bolusMergeConfiguration: BolusMergeConfiguration,
) : MergeController<BolusHistoryProvider> {

    /**
     * Keeps only entries that gained an injection reference in this merge. An entry with id 7 and
     * injectionId 3 is kept when the old list has id 7 with a null injectionId. It is dropped if
     * the old entry already had an injectionId, or if no old entry has id 7.
     */
    private fun filterMergedEntries(
        newLogEntries: List<InsulinMergeLogEntry>,
        oldLogEntries: List<InsulinMergeLogEntry>
    ): List<InsulinMergeLogEntry> {

        return newLogEntries
            .filter { it.id != null && it.injectionId != null }
            // only log entries with new references as updated
            .filter { newEntry ->
                oldLogEntries.any { oldEntry -> oldEntry.id == newEntry.id && oldEntry.injectionId == null }
            }
    }

    private suspend fun persistOutput(
        deviceId: DeviceId,
        resetAvailableBefore: OffsetDateTime,
        result: InsulinMergeProcessorResult,
        persistenceInProgress: Boolean
    ): Boolean {
        // The flag is raised before any write. If the run stops before the flag is cleared, the
        // next mergeHistory call reads true and passes it back here, which forces the reset below.
        stateStorage.setPersistenceInProgress(deviceId, true)

        val updatedLogEntries = result.updatedLogEntries
        val updateSuccessful = bolusDataService.saveInsulinEntries(updatedLogEntries)
        // The reset runs on the processor's request or after an interrupted earlier run, whether
        // or not the save succeeded.
        if (result.resetBolusAfterMerge || persistenceInProgress) {
            // The window ends at resetAvailableBefore and reaches back one maximum active insulin
            // duration. For example, 12:00 minus a six-hour duration gives 06:00 to 12:00.
            val resetAvailableAfter =
                resetAvailableBefore.minus(bolusMergeConfiguration.maximumActiveInsulinDuration)
            bolusDataService.markAllEntriesAsNotUsableForAdvice(
                deviceId,
                resetAvailableAfter,
                resetAvailableBefore
            )
        }
        // The merge state advances only after a successful save, so a failed save makes the next
        // run fetch from the same event again. A null lastProcessedEvent leaves the stored state
        // unchanged.
        if (updateSuccessful) {
            result.lastProcessedEvent?.let { mergeEvent ->
                val mergeState = MergeState(mergeEvent.id, mergeEvent.loggedDateTime)
                stateStorage.saveState(deviceId, mergeState)
            }
        }

        // The flag is cleared after the writes, whether or not the save succeeded.
        stateStorage.setPersistenceInProgress(deviceId, false)

        return updateSuccessful
    }

    override suspend fun mergeHistory(device: SyncableDevice, provider: BolusHistoryProvider): MergeResult =
        withContext(x1_2.a) {
            // A null state means this device has not been merged yet. It selects the recent-events
            // filter and the first-sync adjustment below.
            val state = stateStorage.loadState(device.id)
            val persistenceInProgress = stateStorage.isPersistenceInProgress(device.id)

            // The random logId ties together every logger call of this run.
            val logId = UUID.randomUUID().toString()
            logger.logMergeStart(logId, device, state, persistenceInProgress)

            // Step 1: build filter for used insulin provider
            val lastProcessedId: HistoryEventId? = state?.lastProcessedId
            val now = CurrentTime.nowZonedDateTime.toOffsetDateTime()

            // With a stored id the provider resumes from that event. Otherwise it returns recent
            // bolus-related events relative to now.
            val filter = if (lastProcessedId != null) {
                BolusHistoryFilter.StartingFromEventId(lastProcessedId)
            } else {
                BolusHistoryFilter.RecentBolusRelatedEvents(now)
            }

            val rawHistory = provider.getHistory(filter)

            // Step 2: collect the unprocessed history events
            val unprocessedHistory = rawHistory.events.unprocessedHistory()
            logger.logUnprocessedHistory(logId, unprocessedHistory, rawHistory.lastSyncDate)

            // Step 3: find entries in logbook that are in same time range
            val startDate = state.extractInsulinStartDate(device)
            val endDate = rawHistory.extractInsulinEndDate(
                now,
                bolusMergeConfiguration.maximumMergeCandidateTimeDifference
            )

            // These pre-merge entries are used again for the pairing-date check and as the
            // baseline for tracking merged entries.
            val localBoluses = bolusDataService.getInsulinEntries(startDate, endDate)
            logger.logInsulinHistory(logId, startDate, endDate, localBoluses)

            // Step 4: Execute merge processors
            val mergeProcessorResult = processor.mergeHistory(localBoluses, unprocessedHistory, device)
            // Only writable entries are kept before the first-sync step.
            // updatedMergeProcessorResult is kept so the conflict tracking below can compare it
            // with the adjusted result.
            val filteredUpdateLogEntries = bolusDataService.filterWritableInsulinEntries(mergeProcessorResult.updatedLogEntries)
            val updatedMergeProcessorResult = mergeProcessorResult.copy(updatedLogEntries = filteredUpdateLogEntries)

            val finalResult = if (state == null) {
                // This is true if any local entry is dated before the device's pairing time. The
                // result is passed to the first-sync adjustment.
                val recordBeforeDevicePairingDate =
                    localBoluses.any { it.dateTime < device.pairingDateTime }

                updateForFirstSyncResult(
                    updatedMergeProcessorResult,
                    device,
                    bolusDataService,
                    recordBeforeDevicePairingDate,
                    false
                )
            } else {
                updatedMergeProcessorResult
            }

            // This date is used as the upper bound of the reset window in persistOutput. It is
            // reported as lastSyncDate only when the result asks for a reset.
            val lastSyncDate = rawHistory.extractResetEndDate(
                now,
                finalResult.trustedTimeAfterFailure
            )
            // Entries are compared with the local state loaded before the merge, so only
            // references added in this run are counted.
            insulinMergeTrack.trackMergedEntries(filterMergedEntries(finalResult.updatedLogEntries, localBoluses))
            insulinMergeTrack.trackPotentialFirstSyncConflict(finalResult, updatedMergeProcessorResult)
            val updateSuccessful = persistOutput(device.id, lastSyncDate, finalResult, persistenceInProgress)
            logger.logBolusMergeOutput(
                logId,
                device.id,
                lastSyncDate,
                finalResult.lastProcessedEvent,
                finalResult.updatedLogEntries,
                finalResult.resetBolusAfterMerge,
                finalResult.lastTimeReset,
                persistenceInProgress,
                updateSuccessful
            )
            if (updateSuccessful) {
                // untrustworthy range starts at the last processed date of the previous merge state
                SuccessfulBolusMergeResult(
                    providerType = provider.type,
                    device = device,
                    lastSyncDate = if (finalResult.resetBolusAfterMerge) lastSyncDate else null,
                    untrustworthyRange = finalResult.lastTimeReset
                        ?.let { lastTimeReset ->
                            insulinMergeTrack.trackUntrustworthyRange(provider.type, state != null)
                            // On a first sync the state is null, so the range has no start date
                            // and ends at the last reset time.
                            BolusMergeUntrustworthyRange(
                                startDate = state?.lastProcessedDateTime,
                                endDate = lastTimeReset,
                            )
                        }
                )
            } else {
                // A failed save returns no dates, and the stored merge state has not been
                // advanced.
                FailureBolusMergeResult(
                    providerType = provider.type,
                    device = device
                )
            }
        }
}
