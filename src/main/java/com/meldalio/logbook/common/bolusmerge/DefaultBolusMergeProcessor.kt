/*
 * Merges bolus history events from a syncable device into insulin log entries in two ordered
 * passes. The first pass handles the history without delivery events, and the second handles the
 * history without programming events against the entries the first pass produced. Each pass folds
 * its events in list order over a MergeIterationState. A failure event only raises a reset flag, a
 * date/time reset records a time, and programming or delivery events find or create a log entry
 * and rewrite its amounts. The result combines both passes into the changed entries, a failure
 * flag, a trusted time after failure and the delivery pass's reset time.
 */
package com.meldalio.logbook.common.bolusmerge

import com.meldalio.datatype.insulin.InsulinAmount
import com.meldalio.historysync.DateTimeResetHistoryEvent
import com.meldalio.historysync.FailureHistoryEvent
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusHistoryEvent
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import com.meldalio.logbook.common.entities.minus
import com.meldalio.logbook.common.entities.plus

import org.threeten.bp.OffsetDateTime

class DefaultBolusMergeProcessor : BolusMergeProcessor {

    override suspend fun mergeHistory(
        logEntries: List<InsulinLogEntry>,
        historyEvents: List<HistoryEvent>,
        device: SyncableDevice,
    ): BolusMergeProcessorResult {
        // first we process the programming events and create the entries to match that programming
        val programmingHistoryMergeResult = processHistory(
            history = historyEvents.removeDeliveredEvents(),
            logEntries = logEntries,
            logEntriesInProgress = logEntries.filterEntriesInProgressForProgramming(),
            logEntriesNeedingConfirmation = logEntries.filterEntriesNeedConfirmationForProgramming(),
            device = device,
        )
        // The delivery pass must run second: its in-progress and confirmation lists are recomputed
        // from these updated entries, so entries created or changed by programming events can be
        // matched there.
        val updatedInsulinLogEntries = programmingHistoryMergeResult.insulinLogEntries

        // then we use the updated log entries to process the delivery events
        val deliveryHistoryMergeResult = processHistory(
            history = historyEvents.removeProgrammedEvents(),
            logEntries = updatedInsulinLogEntries,
            logEntriesInProgress = updatedInsulinLogEntries.filterEntriesInProgressForDelivery(),
            logEntriesNeedingConfirmation = updatedInsulinLogEntries.filterEntriesNeedConfirmationForDelivery(),
            device = device,
        )
        val finalLogEntries = deliveryHistoryMergeResult.insulinLogEntries

        // True if either pass met a FailureHistoryEvent; the entries from both passes are still
        // returned.
        val isFailureDuringMerge =
            programmingHistoryMergeResult.resetBolusAfterMerge || deliveryHistoryMergeResult.resetBolusAfterMerge

        val trustedTimeAfterFailure = extractTrustedTimeAfterFailure(
            programmingHistoryMergeResult = programmingHistoryMergeResult,
            deliveryHistoryMergeResult = deliveryHistoryMergeResult,
        )

        // The processed event is the first element of the input history, or null when the history
        // is empty. The returned entries are the final list with the original input removed
        // through the entities minus extension.
        return BolusMergeProcessorResult(
            lastSuccessfullyProcessedHistoryEvent = historyEvents.firstOrNull(),
            updatedInsulinLogEntries = finalLogEntries.minus(logEntries),
            isFailureDuringMerge = isFailureDuringMerge,
            trustedTimeAfterFailure = trustedTimeAfterFailure,
            lastResetDateTime = deliveryHistoryMergeResult.lastTimeReset,
        )
    }

    /**
     * The fold threads one state through the events strictly in list order, so reordering the
     * history changes matching and reset handling. An empty history returns the initial state
     * unchanged.
     */
    internal fun processHistory(
        history: List<HistoryEvent>,
        logEntries: List<InsulinLogEntry>,
        logEntriesInProgress: List<InsulinLogEntry>,
        logEntriesNeedingConfirmation: List<InsulinLogEntry>,
        device: SyncableDevice,
    ) : MergeIterationState {
        val initialState = MergeIterationState(
            insulinLogEntries = logEntries,
            insulinLogEntriesInProgress = logEntriesInProgress,
            insulinLogEntriesConfirmRequired = logEntriesNeedingConfirmation
        )
        return history.fold(initialState) { state, historyEvent ->
            mergeEventEntry(state, historyEvent, device)
        }
    }

    /**
     * Any event type not listed throws IllegalArgumentException, which is not caught by the fold
     * and aborts the whole merge. A failure event leaves entries untouched and only sets the flag.
     */
    internal fun mergeEventEntry(mergeIterationState: MergeIterationState, historyEvent: HistoryEvent, device: SyncableDevice): MergeIterationState {
        return when (historyEvent) {
            is FailureHistoryEvent -> mergeIterationState.copy(
                resetBolusAfterMerge = true
            )

            is DateTimeResetHistoryEvent -> processDateTimeResetHistoryEvent(mergeIterationState, historyEvent)

            is BolusProgrammedHistoryEvent -> processProgramEvent(mergeIterationState, historyEvent, device)

            is BolusDeliveredHistoryEvent -> processDeliveryEvent(mergeIterationState, historyEvent, device)

            else -> throw IllegalArgumentException("Bolus event not recognized")
        }
    }

    /**
     * The elvis keeps the first reset seen in fold order: once lastTimeReset is non-null, later
     * resets still advance the trustworthy time but never replace it.
     */
    private fun processDateTimeResetHistoryEvent(
        mergeIterationState: MergeIterationState,
        dateTimeResetHistoryEvent: DateTimeResetHistoryEvent,
    ): MergeIterationState = mergeIterationState
        .updateWithNewLastTrustworthyEventTime(dateTimeResetHistoryEvent.loggedDateTime)
        .copy(
            lastTimeReset = mergeIterationState.lastTimeReset ?: dateTimeResetHistoryEvent.loggedDateTime
        )

    private fun processProgramEvent(
        mergeIterationState: MergeIterationState,
        programEvent: BolusProgrammedHistoryEvent,
        device: SyncableDevice,
    ): MergeIterationState {
        // After any date/time reset earlier in this pass, lastTimeReset is non-null, so this entry
        // loses usableForAdvice; entries processed before the reset keep their flag.
        val entry = updateInsulinLogEntryByProgrammingEvent(
            findOrCreateMatchingEntry(
                mergeIterationState.insulinLogEntriesInProgress,
                mergeIterationState.insulinLogEntriesConfirmRequired,
                programEvent,
            ),
            programEvent,
            mergeIterationState.lastTimeReset != null,
            device,
        )
        return mergeIterationState
            .updateWithNewLastTrustworthyEventTime(programEvent.loggedDateTime)
            .updateWithProcessedLogEntry(entry)
    }

    /**
     * usableForAdvice is computed from the entry passed in, not the merged one, so this method can
     * only clear the flag, never set it. The entry is always marked as in progress and stamped
     * with the device and the event's lag.
     */
    internal fun updateInsulinLogEntryByProgrammingEvent(
        insulinLogEntry: InsulinLogEntry,
        programEvent: BolusProgrammedHistoryEvent,
        defaultDateAndTimeEventReceived: Boolean,
        device: SyncableDevice,
    ): InsulinLogEntry {
        val mergedInsulinLogEntry = insulinLogEntry.mergeWithBolusEvent(programEvent)
        // The test uses userSelectedTotalBolus, while the redistribution itself starts from
        // sanitizedUserSelectedTotalBolus.
        val updatedInsulinLogEntry = if (programEvent.totalBolus != mergedInsulinLogEntry.userSelectedTotalBolus) {
            updateInsulinDistribution(programEvent, mergedInsulinLogEntry)
        } else {
            mergedInsulinLogEntry
        }
        return updatedInsulinLogEntry.copy(
            lagDuration = programEvent.lagDuration,
            isInProgressBolus = true,
            syncDeviceId = device.id,
            syncDeviceName = device.name,
            usableForAdvice = insulinLogEntry.usableForAdvice && !defaultDateAndTimeEventReceived,
        )
    }

    /**
     * Rewrites the user-selected split to match the programmed total. With meal 3, correction 1
     * and total 4: programmed 6 adds the extra 2 to correction (3, meal 3); programmed 2 cuts meal
     * by 2 since 2 < 3 (meal 1, correction 1); programmed 1 would cut 3, which is not below meal
     * 3, so meal becomes 0 and correction 1. Missing meal or correction values count as zero.
     */
    internal fun updateInsulinDistribution(
        programEvent: BolusProgrammedHistoryEvent,
        insulinLogEntry: InsulinLogEntry,
    ): InsulinLogEntry {
        val userSelectedCorrectionBolus = insulinLogEntry.userSelectedCorrectionBolus ?: InsulinAmount(0u)
        val userSelectedMealBolus = insulinLogEntry.userSelectedMealBolus ?: InsulinAmount(0u)
        val userSelectedTotalBolus = insulinLogEntry.sanitizedUserSelectedTotalBolus
        return when {
            programEvent.totalBolus > userSelectedTotalBolus -> {
                // Evaluated left to right, adding before subtracting keeps every intermediate
                // amount non-negative, which matters for the unsigned InsulinAmount.
                val newCorrectionBolusSize = userSelectedCorrectionBolus + programEvent.totalBolus - userSelectedTotalBolus
                insulinLogEntry.copy(
                    userSelectedCorrectionBolus = newCorrectionBolusSize,
                    userSelectedMealBolus = userSelectedMealBolus,
                    userSelectedTotalBolus = programEvent.totalBolus,
                )
            }
            // Reached only when the programmed total is at most the selected total, so this
            // subtraction cannot go below zero, and the strict less-than guarantees the new meal
            // amount below stays non-negative.
            userSelectedTotalBolus - programEvent.totalBolus < userSelectedMealBolus -> {
                val newMealBolusSize = userSelectedMealBolus + programEvent.totalBolus - userSelectedTotalBolus
                insulinLogEntry.copy(
                    userSelectedMealBolus = newMealBolusSize,
                    userSelectedCorrectionBolus = userSelectedCorrectionBolus,
                    userSelectedTotalBolus = programEvent.totalBolus,
                )
            }
            else -> insulinLogEntry.copy(
                userSelectedMealBolus = InsulinAmount(0u),
                userSelectedCorrectionBolus = programEvent.totalBolus,
                userSelectedTotalBolus = programEvent.totalBolus,
            )

        }
    }

    /**
     * Same find, update and state-advance order as for programming events, but the entry is
     * rewritten by the delivery rules.
     */
    private fun processDeliveryEvent(
        mergeIterationState: MergeIterationState,
        deliveryEvent: BolusDeliveredHistoryEvent,
        device: SyncableDevice,
    ): MergeIterationState {
        val entry = updateInsulinLogEntryByDeliveryEvent(
            findOrCreateMatchingEntry(
                mergeIterationState.insulinLogEntriesInProgress,
                mergeIterationState.insulinLogEntriesConfirmRequired,
                deliveryEvent,
            ),
            deliveryEvent,
            mergeIterationState.lastTimeReset != null,
            device,
        )
        return mergeIterationState
            .updateWithNewLastTrustworthyEventTime(deliveryEvent.loggedDateTime)
            .updateWithProcessedLogEntry(entry)
    }

    /**
     * Unlike the programming update, this does not touch isInProgressBolus or lagDuration; it sets
     * the delivered amounts, syncWithSpeedy and the device. usableForAdvice can again only be
     * cleared.
     */
    internal fun updateInsulinLogEntryByDeliveryEvent(
        insulinLogEntry: InsulinLogEntry,
        deliveryEvent: BolusDeliveredHistoryEvent,
        defaultDateAndTimeEventReceived: Boolean,
        device: SyncableDevice,
    ): InsulinLogEntry {
        val mergedInsulinLogEntry = insulinLogEntry.mergeWithBolusEvent(deliveryEvent)
        val mergedInsulinLogEntryWithAmount = mergeBolusAmount(
            deliveryEvent,
            mergedInsulinLogEntry,
        )
        return mergedInsulinLogEntryWithAmount.copy(
            syncWithSpeedy = true,
            syncDeviceId = device.id,
            syncDeviceName = device.name,
            usableForAdvice = insulinLogEntry.usableForAdvice && !defaultDateAndTimeEventReceived,
        )
    }

    /**
     * Same three-way split as the programming overload, but it writes the delivered totalBolus,
     * mealBolus and correctionBolus and leaves the user-selected fields as they were.
     */
    internal fun updateInsulinDistribution(
        deliveryEvent: BolusDeliveredHistoryEvent,
        insulinLogEntry: InsulinLogEntry,
    ): InsulinLogEntry {
        val userSelectedCorrectionBolus = insulinLogEntry.userSelectedCorrectionBolus ?: InsulinAmount(0u)
        val userSelectedMealBolus = insulinLogEntry.userSelectedMealBolus ?: InsulinAmount(0u)
        val userSelectedTotalBolus = insulinLogEntry.sanitizedUserSelectedTotalBolus
        return when {
            deliveryEvent.totalBolus > userSelectedTotalBolus -> {
                val newCorrectionBolusSize = userSelectedCorrectionBolus + deliveryEvent.totalBolus - userSelectedTotalBolus
                insulinLogEntry.copy(
                    totalBolus = deliveryEvent.totalBolus,
                    correctionBolus = newCorrectionBolusSize,
                    mealBolus = userSelectedMealBolus,
                )
            }
            userSelectedTotalBolus - deliveryEvent.totalBolus < userSelectedMealBolus -> {
                val newMealBolusSize = userSelectedMealBolus + deliveryEvent.totalBolus - userSelectedTotalBolus
                insulinLogEntry.copy(
                    totalBolus = deliveryEvent.totalBolus,
                    mealBolus = newMealBolusSize,
                    correctionBolus = userSelectedCorrectionBolus,
                )
            }
            else -> insulinLogEntry.copy(
                totalBolus = deliveryEvent.totalBolus,
                mealBolus = InsulinAmount(0u),
                correctionBolus = deliveryEvent.totalBolus,
            )

        }
    }

    /**
     * When the delivered total equals the user-selected total, the user-selected split is copied
     * unchanged into the delivered fields; any other total goes through the redistribution rules.
     */
    internal fun mergeBolusAmount(
        bolusDeliveryEvent: BolusDeliveredHistoryEvent,
        insulinLogEntry: InsulinLogEntry,
    ): InsulinLogEntry = when (bolusDeliveryEvent.totalBolus) {
        insulinLogEntry.userSelectedTotalBolus -> {
            val correctionBolus = insulinLogEntry.userSelectedCorrectionBolus
            val mealBolus = insulinLogEntry.userSelectedMealBolus
            insulinLogEntry.copy(
                totalBolus = insulinLogEntry.userSelectedTotalBolus,
                correctionBolus = correctionBolus,
                mealBolus = mealBolus,
            )
        }
        else -> {
            updateInsulinDistribution(bolusDeliveryEvent, insulinLogEntry)
        }
    }

    /**
     * Matches by bolusId among in-progress entries first, taking the first hit if ids repeat. Only
     * when that fails and the activation type qualifies does it try the best candidate among
     * entries awaiting confirmation within MAX_MERGE_CANDIDATE_DIFFERENCE. Otherwise it creates a
     * new entry at the event's logged time.
     */
    internal fun findOrCreateMatchingEntry(
        logEntriesInProgress: List<InsulinLogEntry>,
        logEntriesNeedingConfirmation: List<InsulinLogEntry>,
        historyEvent: BolusHistoryEvent,
    ): InsulinLogEntry {
        var matchingInsulinLogEntry = logEntriesInProgress.find { it.bolusId == historyEvent.bolusId }
        if (matchingInsulinLogEntry == null && needToFindMatchingEntry(historyEvent)) {
            matchingInsulinLogEntry =
                historyEvent.findBestMatchingEntry(
                    logEntriesNeedingConfirmation,
                    DefaultBolusMergeController.MAX_MERGE_CANDIDATE_DIFFERENCE
                )
        }
        return matchingInsulinLogEntry ?: InsulinLogEntry(historyEvent.loggedDateTime)
    }

    // Only manually triggered or commanded boluses can match an entry awaiting confirmation
    internal fun needToFindMatchingEntry(event: BolusHistoryEvent): Boolean =
        when (event.bolusActivationType) {
            BolusActivationType.MANUAL_BOLUS -> true
            BolusActivationType.BLIND_BOLUS -> true
            BolusActivationType.COMMANDED_BOLUS -> true
            else -> false
        }

    /**
     * Returns a time only when some pass failed. It is then the earlier of the two passes' last
     * trustworthy times, or whichever one is set. For example, 10:05 from programming and 10:02
     * from delivery give 10:02, and two nulls give null.
     */
    private fun extractTrustedTimeAfterFailure(
        programmingHistoryMergeResult: MergeIterationState,
        deliveryHistoryMergeResult: MergeIterationState,
    ): OffsetDateTime? {
        if (programmingHistoryMergeResult.resetBolusAfterMerge.not() && deliveryHistoryMergeResult.resetBolusAfterMerge.not()) {
            return null
        }
        val lastProgrammingEventTime = programmingHistoryMergeResult.lastTrustworthyEventTime
        val lastDeliveryEventTime = deliveryHistoryMergeResult.lastTrustworthyEventTime
        return when {
            lastProgrammingEventTime == null || lastDeliveryEventTime == null -> lastProgrammingEventTime ?: lastDeliveryEventTime
            else -> minOf(lastProgrammingEventTime, lastDeliveryEventTime)
        }
    }
}
