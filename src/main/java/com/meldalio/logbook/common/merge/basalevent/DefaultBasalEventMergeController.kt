/*
 * Merges one device's basal event history into the stored insulin log entries and records how far
 * the merge got. mergeHistory fixes a first-run time and loads the saved merge state. It fetches
 * the unprocessed events and the already merged entries in a time window, then passes both to the
 * processor. persistOutput saves the processor's entries and then advances the state, inside a
 * persistence-in-progress flag. The whole run happens under NonCancellable, is tagged for the
 * logger with a fresh id, and returns a success or failure result based only on the save.
 */
package com.meldalio.logbook.common.merge.basalevent

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.event.BasalEventHistory
import com.meldalio.historysync.basal.event.BasalEventHistoryFilter
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.basalevent.logger.BasalEventMergeLogger
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.time.core.CurrentTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.toList
import java.time.OffsetDateTime

class DefaultBasalEventMergeController @Inject constructor(
    private val mergeStateStorage: MergeStateStorage<HistoryEventId>,
    private val basalEventDataService: BasalEventDataService,
    private val processor: BasalEventMergeProcessor,
    private val logger: BasalEventMergeLogger
) : MergeController<BasalEventHistoryProvider> {

    /**
     * Reads the stored first-run time for the device. Only when none exists does it store the
     * current time, so every later call for that device returns the time of the first call.
     */
    private fun getOrSetFirstRunTime(
        mergeStateStorage: MergeStateStorage<HistoryEventId>,
        device: SyncableDevice
    ): OffsetDateTime {
        var firstRunTime = mergeStateStorage.getFirstRunTime(device.id)

        if (firstRunTime == null) {
            firstRunTime = CurrentTime.nowZonedDateTime.toOffsetDateTime()
            mergeStateStorage.setFirstRunTime(device.id, firstRunTime)
        }

        return firstRunTime
    }

    /**
     * With a saved state, history resumes from the last processed event id. Without one, recent
     * basal-related events are requested relative to the first-run time.
     */
    private suspend fun getUnprocessedBasalEventHistory(
        provider: BasalEventHistoryProvider,
        mergeState: MergeState<HistoryEventId>?,
        firstRunTime: OffsetDateTime
    ): BasalEventHistory = provider.getHistory(
        if (mergeState != null)
            BasalEventHistoryFilter.StartingFromEventId(mergeState.lastProcessedId)
        else
            BasalEventHistoryFilter.RecentBasalRelatedEvents(firstRunTime)
    )

    private suspend fun persistOutput(
        deviceId: DeviceId,
        result: BasalEventMergeProcessorResult
    ): Boolean {
        // The flag is set before saving and cleared after it. A run that stops in between leaves
        // it true, and the next mergeHistory reads it and passes it to the logger.
        mergeStateStorage.setPersistenceInProgress(deviceId, true)

        val success = result.updatedLogEntries.let {
            basalEventDataService.saveInsulinEntries(it)
        }

        // The state advances only after a successful save, so a failed save makes the next run
        // fetch from the previous event id again. A null lastProcessedEvent leaves the state
        // untouched.
        if (success) {
            result.lastProcessedEvent?.let {
                MergeState<HistoryEventId>(
                    it.id,
                    it.loggedDateTime
                )
            }?.let { mergeStateStorage.saveState(deviceId, it) }
        }

        // The flag is cleared whether or not the save succeeded. An exception from either storage
        // call skips this line and leaves the flag set.
        mergeStateStorage.setPersistenceInProgress(deviceId, false)

        return success
    }

    /**
     * NonCancellable keeps a cancelled caller from stopping the run between saving entries and
     * saving the state.
     */
    override suspend fun mergeHistory(
        device: SyncableDevice,
        historyProvider: BasalEventHistoryProvider
    ): MergeResult =
        withContext(NonCancellable) {

            // get the first run time for the device from the mergestate storage.
            // If it is not set, set it and store it.
            val firstRunTime = getOrSetFirstRunTime(mergeStateStorage, device)

            val mergeState: MergeState<HistoryEventId>? = mergeStateStorage.loadState(device.id)
            val persistenceWasInProgress: Boolean = mergeStateStorage.isPersistenceInProgress(device.id)
            // A new random id per call ties together all log lines of this run.
            val mergeIdentifier: String = UUID.randomUUID().toString()

            logger.logMergeStart(
                mergeIdentifier,
                device,
                mergeState,
                persistenceWasInProgress
            )

            // get event history that has been added to the history provider
            // after the last processed event from the device
            val history = getUnprocessedBasalEventHistory(
                historyProvider, mergeState, firstRunTime
            )

            // collect the history events into a list
            val unprocessedHistory = history.events.toList()
            logger.logUnprocessedHistory(
                mergeIdentifier,
                unprocessedHistory,
                history.lastSyncDate
            )

            // determine if we already have processed some of the unprocessedHistory.
            val lastProcessedDateTime: OffsetDateTime? = mergeState?.lastProcessedDateTime
            // The window of already merged entries starts a fixed offset before the last processed
            // time, but never before the first-run time. Example: first-run 08:00 and last
            // processed 09:00 with a two-hour offset gives 07:00, which is raised to 08:00. With
            // no state it is 08:00 directly.
            val processedEventsBuffer =
                if (lastProcessedDateTime != null)
                    maxOf(
                        lastProcessedDateTime.minus(MAX_MERGE_OFFSET_DURATION),
                        firstRunTime
                    )
                else
                    firstRunTime

            // The window ends at the current time, so it includes every entry merged up to now.
            val end = CurrentTime.nowZonedDateTime.toOffsetDateTime()
            val mergedLogEntries =
                basalEventDataService.getInsulinEntries(processedEventsBuffer, end)

            logger.logBasalInsulinHistory(
                mergeIdentifier,
                processedEventsBuffer,
                end,
                mergedLogEntries
            )

            // process the unprocessedHistory using the Processor,
            // giving it the mergedLogEntries and the device that provided the events
            val mergeProcessorResult = processor.mergeHistory(
                mergedLogEntries,
                unprocessedHistory,
                device
            )

            val saveSuccess = persistOutput(device.id, mergeProcessorResult)

            logger.logBasalEventMergeOutput(
                mergeIdentifier,
                device.id,
                mergeProcessorResult.lastProcessedEvent,
                mergeProcessorResult.updatedLogEntries,
                persistenceWasInProgress,
                saveSuccess
            )

            // The result reflects only whether saveInsulinEntries reported success, not how many
            // events were processed.
            if (saveSuccess) {
                SuccessfulBasalEventMergeResult(historyProvider.type, device)
            } else {
                FailureBasalEventMergeResult(historyProvider.type, device)
            }
        }
}
