/*
 * Merges a pump's bolus history into logbook insulin entries in two passes. The first pass folds
 * the events left after removeDeliveredEvents into the entries. The second pass folds the events
 * left after removeProgrammedEvents into the entries the first pass produced. Each pass threads
 * one MergeIterationState through mergeEventEntry, which picks a handler by event type and returns
 * a new state instead of changing the old one. The result reports only changed entries, plus the
 * failure flag, a trusted time and the first date/time reset.
 */
package com.meldalio.logbook.common.merge.pump.bolus

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.minus
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.historysync.DateTimeResetHistoryEvent
import com.meldalio.historysync.FailureHistoryEvent
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.merge.core.InsulinMergeProcessorResult
import com.meldalio.logbook.common.merge.core.filterEntriesInProgressForProgramming
import com.meldalio.logbook.common.merge.core.filterEntriesNeedConfirmationForDelivery
import com.meldalio.logbook.common.merge.core.findOrCreateMatchingEntry
import com.meldalio.logbook.common.merge.core.mergeBolusAmount
import com.meldalio.logbook.common.merge.core.mergeWithBolusEvent
import com.meldalio.logbook.common.merge.core.removeDeliveredEvents
import com.meldalio.logbook.common.merge.core.removeProgrammedEvents
import com.meldalio.logbook.common.merge.core.sanitizedUserSelectedTotalBolus
import com.meldalio.logbook.common.merge.core.totalBolus
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.merge.logentry.toInsulinDeliveryDevice
import com.meldalio.logbook.common.merge.processor.MergeProcessor
import java.time.OffsetDateTime

class DefaultPumpBolusMergeProcessor(
    private val bolusMergeConfiguration: BolusMergeConfiguration,
) : MergeProcessor<InsulinMergeLogEntry, InsulinMergeProcessorResult> {

    /**
     * Finds the entry this delivery belongs to, or creates one, among the in-progress and
     * confirmation-required candidates of the current state, then stores the updated entry back.
     */
    private fun processBolusDeliveredHistoryEvent(
        mergeIterationState: MergeIterationState,
        deliveryEvent: BolusDeliveredHistoryEvent,
        device: SyncableDevice,
    ): MergeIterationState {

        val foundBolusInsulinLogEntry = deliveryEvent.findOrCreateMatchingEntry(
            mergeIterationState.insulinLogEntriesInProgress,
            mergeIterationState.insulinLogEntriesConfirmRequired,
            bolusMergeConfiguration,
        )

        // Any reset seen earlier in this pass counts, not only one near this delivery, so every
        // bolus event after a reset yields an entry not usable for advice.
        val defaultDateAndTimeEventReceived = mergeIterationState.lastTimeReset != null
        val newInsulinLogEntry = updateInsulinLogEntryByDeliveryEvent(
            foundBolusInsulinLogEntry,
            deliveryEvent,
            defaultDateAndTimeEventReceived,
            device,
        )

        // The delivery's logged time becomes the latest trustworthy time before the updated entry
        // is stored, and both steps work on the new state.
        return mergeIterationState
            .updateWithNewLastTrustworthyEventTime(deliveryEvent.loggedDateTime)
            .updateWithProcessedLogEntry(newInsulinLogEntry)
    }

    /**
     * Handles a programming event the same way as a delivery, but uses the programming update,
     * which may redistribute meal and correction amounts.
     */
    private fun processBolusProgramHistoryEvent(
        mergeIterationState: MergeIterationState,
        programEvent: BolusProgrammedHistoryEvent,
        device: SyncableDevice,
    ): MergeIterationState {
        val foundBolusInsulinLogEntry = programEvent.findOrCreateMatchingEntry(
            mergeIterationState.insulinLogEntriesInProgress,
            mergeIterationState.insulinLogEntriesConfirmRequired,
            bolusMergeConfiguration,
        )

        val defaultDateAndTimeEventReceived = mergeIterationState.lastTimeReset != null
        val newInsulinLogEntry = updateInsulinLogEntryByProgrammingEvent(
            foundBolusInsulinLogEntry,
            programEvent,
            defaultDateAndTimeEventReceived,
            device,
        )

        return mergeIterationState.updateWithNewLastTrustworthyEventTime(programEvent.loggedDateTime)
            .updateWithProcessedLogEntry(newInsulinLogEntry)
    }

    private fun processDateTimeResetHistoryEvent(
        mergeIterationState: MergeIterationState,
        dateTimeResetHistoryEvent: DateTimeResetHistoryEvent,
    ): MergeIterationState {
        // Elvis keeps the first reset of the pass, so a later reset never replaces lastTimeReset,
        // but it still advances the trustworthy time.
        return mergeIterationState
            .updateWithNewLastTrustworthyEventTime(dateTimeResetHistoryEvent.loggedDateTime)
            .copy(
                lastTimeReset = mergeIterationState.lastTimeReset ?: dateTimeResetHistoryEvent.loggedDateTime,
            )
    }

    /**
     * Gives a time only when either pass saw a failure: the later of both trustworthy times, else
     * whichever one exists, else null. Example: with a failure and times 10:00 and 10:05 it
     * returns 10:05; with the second time null it returns 10:00.
     */
    internal fun extractTrustedTimeAfterFailure(
        programmingHistoryMergeResult: MergeIterationState,
        deliveryHistoryMergeResult: MergeIterationState,
    ): OffsetDateTime? {
        if (programmingHistoryMergeResult.resetBolusAfterMerge || deliveryHistoryMergeResult.resetBolusAfterMerge) {
            if (programmingHistoryMergeResult.lastTrustworthyEventTime != null && deliveryHistoryMergeResult.lastTrustworthyEventTime != null) {
                return maxOf(
                    programmingHistoryMergeResult.lastTrustworthyEventTime!!,
                    deliveryHistoryMergeResult.lastTrustworthyEventTime!!
                )
            }
            return programmingHistoryMergeResult.lastTrustworthyEventTime ?: deliveryHistoryMergeResult.lastTrustworthyEventTime
        }
        return null
    }

    internal fun mergeEventEntry(
        mergeIterationState: MergeIterationState,
        historyEvent: HistoryEvent,
        device: SyncableDevice,
    ): MergeIterationState {
        // Each event must be one of these four types; any other type aborts the whole merge with
        // IllegalArgumentException.
        return when (historyEvent) {
            is FailureHistoryEvent -> {
                // A failure changes no entry and no time; it only sets the flag that mergeHistory
                // reports after both passes.
                mergeIterationState.copy(resetBolusAfterMerge = true)
            }
            is DateTimeResetHistoryEvent -> {
                processDateTimeResetHistoryEvent(mergeIterationState, historyEvent)
            }
            is BolusProgrammedHistoryEvent -> {
                processBolusProgramHistoryEvent(mergeIterationState, historyEvent, device)
            }
            is BolusDeliveredHistoryEvent -> {
                processBolusDeliveredHistoryEvent(mergeIterationState, historyEvent, device)
            }
            else -> {
                throw IllegalArgumentException("Bolus event not recognized")
            }
        }
    }

    override suspend fun mergeHistory(
        synchronizedBolusInsulinLogEntries: List<InsulinMergeLogEntry>,
        historyEvents: List<HistoryEvent>,
        device: SyncableDevice
    ): InsulinMergeProcessorResult {
        val synchronizedProgramEntries = historyEvents.removeDeliveredEvents()
        // merge logbook entries with first pass of historyEvents
        val programMergeResult = processHistory(
            synchronizedProgramEntries,
            synchronizedBolusInsulinLogEntries,
            synchronizedBolusInsulinLogEntries.filterEntriesInProgressForProgramming(),
            synchronizedBolusInsulinLogEntries.filterEntriesNeedConfirmationForProgramming(),
            device,
        )

        // The second pass starts from the first pass's entries, so updates from programming events
        // are already in place when deliveries are matched.
        val synchronizedDeliveryEntries = historyEvents.removeProgrammedEvents()
        // merge logbook entries with second pass of historyEvents
        val deliveryMergeResult = processHistory(
            synchronizedDeliveryEntries,
            programMergeResult.insulinLogEntries,
            programMergeResult.insulinLogEntries.filterEntriesInProgressForDelivery(),
            programMergeResult.insulinLogEntries.filterEntriesNeedConfirmationForDelivery(),
            device,
        )

        // historyEvents.first() below throws NoSuchElementException on an empty list, so at least
        // one event is required. The reported reset time comes from the delivery pass only.
        val mergedInsulinLogEntries = deliveryMergeResult.insulinLogEntries
        // return only the merged entries that are new or differ from the synchronized ones
        return InsulinMergeProcessorResult(
            lastProcessedEvent = historyEvents.first(),
            updatedLogEntries = mergedInsulinLogEntries - synchronizedBolusInsulinLogEntries.toSet(),
            resetBolusAfterMerge = programMergeResult.resetBolusAfterMerge || deliveryMergeResult.resetBolusAfterMerge,
            trustedTimeAfterFailure = extractTrustedTimeAfterFailure(programMergeResult, deliveryMergeResult),
            lastTimeReset = deliveryMergeResult.lastTimeReset,
        )
    }

    /**
     * Applies events strictly in list order, which matters because a reset or a trustworthy time
     * only affects the events after it.
     */
    internal fun processHistory(
        history: List<HistoryEvent>,
        logEntries: List<InsulinMergeLogEntry>,
        logEntriesInProgress: List<InsulinMergeLogEntry>,
        logEntriesNeedingConfirmation: List<InsulinMergeLogEntry>,
        device: SyncableDevice,
    ): MergeIterationState {
        // Starts with both time fields null and the failure flag false. The first list is the full
        // entry list, and the other two are the candidates used for matching.
        var iterationState = MergeIterationState(
            logEntries,
            logEntriesInProgress,
            logEntriesNeedingConfirmation,
            null,
            false,
            null,
        )

        history.forEach { historyEvent ->
            iterationState = mergeEventEntry(iterationState, historyEvent, device)
        }

        return iterationState
    }

    /**
     * Fits the user's meal and correction split to the programmed total. Example with a sanitized
     * total of 5, meal 3 and correction 2: a program of 6 makes correction 3 and keeps meal 3; a
     * program of 4 makes meal 2 and keeps correction 2; a program of 1 gives meal 0 and correction
     * 1.
     */
    internal fun updateInsulinDistribution(
        programEvent: BolusProgrammedHistoryEvent,
        bolusInsulinLogEntry: InsulinMergeLogEntry,
    ): InsulinMergeLogEntry {
        // Missing meal or correction amounts count as zero, so the arithmetic below never sees
        // null.
        val manualDose: FixedPointNumber = bolusInsulinLogEntry.userSelectedCorrectionBolus ?: FixedPointNumber.ofCentis(0)
        val mealDose = bolusInsulinLogEntry.userSelectedMealBolus ?: FixedPointNumber.ofCentis(0)
        val userSelectedBolus = bolusInsulinLogEntry.sanitizedUserSelectedTotalBolus

        return when {
            // Any increase goes entirely to correction, and meal stays unchanged.
            programEvent.totalBolus > userSelectedBolus -> {
                val newManualValue = programEvent.totalBolus + manualDose - userSelectedBolus
                bolusInsulinLogEntry.copy(
                    userSelectedTotalBolus = programEvent.totalBolus,
                    userSelectedMealBolus = mealDose,
                    userSelectedCorrectionBolus = newManualValue,
                )
            }
            (userSelectedBolus - programEvent.totalBolus) < mealDose -> {
                // The reduction fits inside the meal part, so only meal shrinks. Meal stays at
                // least zero here, because this branch needs the reduction to be smaller than
                // mealDose.
                val newCarbsValue = programEvent.totalBolus + mealDose - userSelectedBolus
                bolusInsulinLogEntry.copy(
                    userSelectedTotalBolus = programEvent.totalBolus,
                    userSelectedMealBolus = newCarbsValue,
                    userSelectedCorrectionBolus = manualDose,
                )
            }
            else -> {
                // The reduction is at least the meal part, so meal drops to zero and the whole
                // programmed total counts as correction.
                bolusInsulinLogEntry.copy(
                    userSelectedTotalBolus = programEvent.totalBolus,
                    userSelectedMealBolus = FixedPointNumber.ofCentis(0),
                    userSelectedCorrectionBolus = programEvent.totalBolus,
                )
            }
        }
    }

    internal fun updateInsulinLogEntryByDeliveryEvent(
        bolusInsulinLogEntry: InsulinMergeLogEntry,
        deliveryEvent: BolusDeliveredHistoryEvent,
        defaultDateAndTimeEventReceived: Boolean,
        device: SyncableDevice,
    ): InsulinMergeLogEntry {

        // Merges the event into the entry first, then applies the delivered amount to that result.
        // The entry is then marked as delivered and tagged with the pump as its device.
        return deliveryEvent
            .mergeBolusAmount(bolusInsulinLogEntry.mergeWithBolusEvent(deliveryEvent))
            .copy(
                deliveredEventReceived = true,
                usableForAdvice = bolusInsulinLogEntry.usableForAdvice && !defaultDateAndTimeEventReceived,
                device = device.toInsulinDeliveryDevice(),
            )
    }

    /**
     * Redistributes only when the programmed total differs from the total on the merged entry.
     * Equal totals keep the user's split as it is.
     */
    internal fun updateInsulinLogEntryByProgrammingEvent(
        bolusInsulinLogEntry: InsulinMergeLogEntry,
        programEvent: BolusProgrammedHistoryEvent,
        defaultDateAndTimeEventReceived: Boolean,
        device: SyncableDevice,
    ): InsulinMergeLogEntry {

        val mergedInsulinLogEntry = bolusInsulinLogEntry.mergeWithBolusEvent(programEvent)
        val correctedInsulinLogEntry = if (programEvent.totalBolus != mergedInsulinLogEntry.userSelectedTotalBolus) {
            updateInsulinDistribution(programEvent, mergedInsulinLogEntry)
        } else {
            mergedInsulinLogEntry
        }

        // Advice usability is ANDed with the entry's earlier value, so once an entry is unusable
        // no later event restores it. The programming event's lagDuration replaces the entry's
        // value.
        return correctedInsulinLogEntry.copy(
            lagDuration = programEvent.lagDuration,
            programEventReceived = true,
            usableForAdvice = bolusInsulinLogEntry.usableForAdvice && !defaultDateAndTimeEventReceived,
            device = device.toInsulinDeliveryDevice(),
        )
    }
}
