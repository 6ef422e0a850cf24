/*
 * Reconciles bolus log entries with a device's bolus history events. mergeHistory runs
 * processHistory twice: first over the history without delivered events, then over the history
 * without programmed events, feeding the first pass's entries into the second. Each pass folds the
 * events into an immutable MergeIterationState: failure events set a reset flag, date-time reset
 * events record the first reset time, and bolus events find or create a matching entry and rewrite
 * its amounts and device data. The result holds the entries that differ from the input, the first
 * failure event, the last time reset and a trusted time when a reset is needed.
 */
package com.meldalio.logbook.common.merge.bolus

import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.minus
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.historysync.DateTimeResetHistoryEvent
import com.meldalio.historysync.FailureHistoryEvent
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusHistoryEvent
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import java.time.OffsetDateTime

internal class DefaultBolusMergeProcessor : BolusMergeProcessor {

    /**
     * Returns null unless either pass flagged a reset; otherwise it gives the earlier of the two
     * last trustworthy times, or whichever one is non-null. For example, programming at 10:05 and
     * delivery at 10:02 give 10:02, and with both null it still returns null.
     */
    private fun extractTrustedTimeAfterFailure(
        programmingHistoryMergeResult: MergeIterationState,
        deliveryHistoryMergeResult: MergeIterationState
    ): OffsetDateTime? {
        if (!programmingHistoryMergeResult.resetBolusAfterMerge && !deliveryHistoryMergeResult.resetBolusAfterMerge) return null

        return if (programmingHistoryMergeResult.lastTrustworthyEventTime != null && deliveryHistoryMergeResult.lastTrustworthyEventTime != null) {
            minOf(
                programmingHistoryMergeResult.lastTrustworthyEventTime,
                deliveryHistoryMergeResult.lastTrustworthyEventTime
            )
        } else {
            programmingHistoryMergeResult.lastTrustworthyEventTime
                ?: deliveryHistoryMergeResult.lastTrustworthyEventTime
        }
    }

    /**
     * The elvis operator keeps the first reset time seen in this pass, so later resets never
     * overwrite it. Once lastTimeReset is non-null, every later bolus event in the same pass loses
     * usableForAdvice.
     */
    private fun processDateTimeResetHistoryEvent(
        mergeIterationState: MergeIterationState,
        dateTimeResetHistoryEvent: DateTimeResetHistoryEvent
    ): MergeIterationState {
        return mergeIterationState.updateWithNewLastTrustworthyEventTime(dateTimeResetHistoryEvent.loggedDateTime).copy(
            lastTimeReset = mergeIterationState.lastTimeReset ?: dateTimeResetHistoryEvent.loggedDateTime
        )
    }

    /**
     * The entry lookup reads the state's lists before the trustworthy time is updated, and the
     * reset flag reaches updateInsulinLogEntryByDeliveryEvent as defaultDateAndTimeEventReceived.
     */
    private fun processDeliveryEvent(
        mergeIterationState: MergeIterationState,
        deliveryEvent: BolusDeliveredHistoryEvent,
        device: SyncableDevice
    ) = mergeIterationState.updateWithNewLastTrustworthyEventTime(deliveryEvent.loggedDateTime).updateWithProcessedLogEntry(
        updateInsulinLogEntryByDeliveryEvent(
            findOrCreateMatchingEntry(
                mergeIterationState.insulinLogEntriesInProgress,
                mergeIterationState.insulinLogEntriesConfirmRequired,
                deliveryEvent
            ),
            deliveryEvent,
            mergeIterationState.lastTimeReset != null,
            device
        )
    )

    /**
     * Mirrors processDeliveryEvent for programmed events, with the same lookup and reset-flag
     * handling but routed through updateInsulinLogEntryByProgrammingEvent.
     */
    private fun processProgramEvent(
        mergeIterationState: MergeIterationState,
        programEvent: BolusProgrammedHistoryEvent,
        device: SyncableDevice
    ) = mergeIterationState.updateWithNewLastTrustworthyEventTime(programEvent.loggedDateTime).updateWithProcessedLogEntry(
        updateInsulinLogEntryByProgrammingEvent(
            findOrCreateMatchingEntry(
                mergeIterationState.insulinLogEntriesInProgress,
                mergeIterationState.insulinLogEntriesConfirmRequired,
                programEvent
            ),
            programEvent,
            mergeIterationState.lastTimeReset != null,
            device
        )
    )

    override suspend fun mergeHistory(
        logEntries: List<BolusMergeLogEntry>,
        historyEvents: List<HistoryEvent>,
        device: SyncableDevice
    ): BolusMergeProcessorResult {

        // The programming pass must run first. The delivery pass reads its entries, so a delivery
        // can match an entry that a programmed event created or updated.
        val bolusProgrammingMergeResult = processHistory(
            removeDeliveredEvents(historyEvents),
            logEntries,
            filterEntriesInProgressForProgramming(logEntries),
            filterEntriesNeedConfirmationForProgramming(logEntries),
            device
        )

        // The delivery pass starts from a fresh state, so its lastTimeReset and trustworthy time
        // come only from the events left after removeProgrammedEvents.
        val bolusDeliveryMergeResult = processHistory(
            removeProgrammedEvents(historyEvents),
            bolusProgrammingMergeResult.insulinLogEntries,
            filterEntriesInProgressForDelivery(bolusProgrammingMergeResult.insulinLogEntries),
            filterEntriesNeedConfirmationForDelivery(bolusProgrammingMergeResult.insulinLogEntries),
            device
        )

        // A failure seen in either pass is enough to request a bolus reset.
        val resetBolusAfterMerge = bolusProgrammingMergeResult.resetBolusAfterMerge || bolusDeliveryMergeResult.resetBolusAfterMerge

        val trustedTimeAfterFailure = extractTrustedTimeAfterFailure(bolusProgrammingMergeResult, bolusDeliveryMergeResult)

        // List subtraction drops every result entry equal to an input entry, so only new or
        // changed entries are returned for confirmation. The failure event is the first
        // FailureHistoryEvent anywhere in the full history.
        return BolusMergeProcessorResult(
            failureEvent = historyEvents.filterIsInstance<FailureHistoryEvent>().firstOrNull(),
            logEntriesToBeConfirmed = bolusDeliveryMergeResult.insulinLogEntries - logEntries,
            resetBolusAfterMerge = resetBolusAfterMerge,
            mergedUntilTimeAfterFailure = trustedTimeAfterFailure,
            lastTimeReset = bolusDeliveryMergeResult.lastTimeReset
        )
    }

    /**
     * Commanded and manual boluses are matched only by bolusId. Blind boluses and any other
     * activation type may also fall back to a best-match search.
     */
    internal fun needToFindMatchingEntry(event: BolusHistoryEvent): Boolean =
        when (event.bolusActivationType) {
            BolusActivationType.COMMANDED_BOLUS,
            BolusActivationType.MANUAL_BOLUS -> false
            BolusActivationType.BLIND_BOLUS -> true
            else -> true
        }

    internal fun findOrCreateMatchingEntry(
        logEntriesInProgress: List<BolusMergeLogEntry>,
        logEntriesNeedingConfirmation: List<BolusMergeLogEntry>,
        historyEvent: BolusHistoryEvent
    ): BolusMergeLogEntry {
        // An exact bolusId match among in-progress entries wins. Only when none exists, and the
        // activation type allows it, is findBestMatchingEntry asked to search the entries needing
        // confirmation within MAX_MERGE_CANDIDATE_DIFFERENCE.
        val matchingEntry = logEntriesInProgress.find { it.bolusId == historyEvent.bolusId } ?:
            if (needToFindMatchingEntry(historyEvent)) {
                findBestMatchingEntry(historyEvent, logEntriesNeedingConfirmation, DefaultBolusMergeController.MAX_MERGE_CANDIDATE_DIFFERENCE)
            } else null
        // If nothing matches, a new entry stamped with the event's logged time is created, which
        // later shows up in logEntriesToBeConfirmed.
        return matchingEntry ?: BolusMergeLogEntry(loggedDateTime = historyEvent.loggedDateTime)
    }

    internal fun mergeBolusAmount(
        bolusDeliveryEvent: BolusDeliveredHistoryEvent,
        bolusInsulinLogEntry: BolusMergeLogEntry
    ): BolusMergeLogEntry {
        // When the delivered total equals the user-selected total, the entry keeps its existing
        // correction and meal split. Any other total goes to the delivery overload of
        // updateInsulinDistribution.
        return if (bolusDeliveryEvent.totalBolus == bolusInsulinLogEntry.userSelectedTotalBolus) {
            val correctionBolus = bolusInsulinLogEntry.userSelectedCorrectionBolus
            val mealBolus = bolusInsulinLogEntry.userSelectedMealBolus
            bolusInsulinLogEntry.copy(
                userSelectedTotalBolus = bolusInsulinLogEntry.userSelectedTotalBolus,
                userSelectedCorrectionBolus = correctionBolus,
                userSelectedMealBolus = mealBolus
            )
        } else {
            updateInsulinDistribution(bolusDeliveryEvent, bolusInsulinLogEntry)
        }
    }

    internal fun processHistory(
        history: List<HistoryEvent>,
        logEntries : List<BolusMergeLogEntry>,
        logEntriesInProgress: List<BolusMergeLogEntry>,
        logEntriesNeedingConfirmation: List<BolusMergeLogEntry>,
        device: SyncableDevice
    ): MergeIterationState {
        // The state starts with the three given lists, and its remaining three fields are null,
        // false and null.
        val initialState = MergeIterationState(
            logEntries,
            logEntriesInProgress,
            logEntriesNeedingConfirmation,
            null,
            false,
            null
        )

        // Events are folded strictly in list order, so a reset or failure only affects the bolus
        // events that come after it in the list.
        return history.fold(
            initial = initialState,
            operation = { state, historyEvent ->
                mergeEventEntry(state, historyEvent, device)
            }
        )
    }

    internal fun mergeEventEntry(
        mergeIterationState: MergeIterationState,
        historyEvent: HistoryEvent,
        device: SyncableDevice
    ): MergeIterationState = when (historyEvent) {
        is FailureHistoryEvent -> {
            // A failure only raises the reset flag, and the following events in the same pass are
            // still merged.
            mergeIterationState.copy(resetBolusAfterMerge = true)
        }

        is DateTimeResetHistoryEvent -> processDateTimeResetHistoryEvent(mergeIterationState, historyEvent)

        is BolusProgrammedHistoryEvent -> processProgramEvent(mergeIterationState, historyEvent, device)

        is BolusDeliveredHistoryEvent -> processDeliveryEvent(mergeIterationState, historyEvent, device)

        else -> throw IllegalArgumentException("Bolus event not recognized")
    }

    /**
     * Missing correction or meal amounts count as zero. Example with sanitized total 5.00, meal
     * 3.00 and correction 2.00: a delivery of 6.00 gives correction 2+6−5=3.00 and meal 3.00; 4.00
     * gives a difference of 1 < 3, so meal becomes 3+4−5=2.00; 1.50 gives a difference of 3.50 ≥
     * 3, so correction becomes 1.50 and meal 0.
     */
    internal fun updateInsulinDistribution(
        deliveryEvent: BolusDeliveredHistoryEvent,
        bolusInsulinLogEntry: BolusMergeLogEntry
    ) : BolusMergeLogEntry {
        val userSelectedCorrectionBolus = bolusInsulinLogEntry.userSelectedCorrectionBolus
        val userSelectedCorrectionBolusOrZero = userSelectedCorrectionBolus ?: FixedPointNumber.ofCentis(0)
        val userSelectedMealBolus = bolusInsulinLogEntry.userSelectedMealBolus
        val userSelectedMealBolusOrZero = userSelectedMealBolus ?: FixedPointNumber.ofCentis(0)

        val sanitizedUserSelectedTotalBolus = bolusInsulinLogEntry.sanitizedUserSelectedTotalBolus
        // The comparisons use sanitizedUserSelectedTotalBolus, whereas mergeBolusAmount's equality
        // check uses userSelectedTotalBolus. A difference exactly equal to the meal bolus falls
        // through to the last case.
        return when {
            // if logged amount is more than the user selected value, it is added to correction bolus
            deliveryEvent.totalBolus > sanitizedUserSelectedTotalBolus ->
                bolusInsulinLogEntry.copy(
                    userSelectedTotalBolus = deliveryEvent.totalBolus,
                    userSelectedCorrectionBolus = ((userSelectedCorrectionBolusOrZero + deliveryEvent.totalBolus) - sanitizedUserSelectedTotalBolus),
                    userSelectedMealBolus = userSelectedMealBolusOrZero
                )
            // if logged amount is less than the user selected value by less than the meal bolus, the difference is subtracted from the meal bolus
            (sanitizedUserSelectedTotalBolus - deliveryEvent.totalBolus) < userSelectedMealBolusOrZero ->
                bolusInsulinLogEntry.copy(
                    userSelectedTotalBolus = deliveryEvent.totalBolus,
                    userSelectedCorrectionBolus = userSelectedCorrectionBolusOrZero,
                    userSelectedMealBolus = ((userSelectedMealBolusOrZero + deliveryEvent.totalBolus) - sanitizedUserSelectedTotalBolus)
                )
            else ->
                bolusInsulinLogEntry.copy(
                    userSelectedTotalBolus = deliveryEvent.totalBolus,
                    userSelectedCorrectionBolus = deliveryEvent.totalBolus,
                    userSelectedMealBolus = FixedPointNumber.ofCentis(0)
                )
        }
    }

    /**
     * Uses the same three-way split as the delivery overload, but it writes only the
     * loggedProgrammed fields and leaves the userSelected amounts as the user chose them. For
     * example, with sanitized total 5.00 and correction 2.00, a programmed 5.50 gives a logged
     * correction of 2.50.
     */
    internal fun updateInsulinDistribution(
        programEvent: BolusProgrammedHistoryEvent,
        bolusInsulinLogEntry: BolusMergeLogEntry
    ) : BolusMergeLogEntry {
        val userSelectedCorrectionBolus = bolusInsulinLogEntry.userSelectedCorrectionBolus
        val userSelectedCorrectionBolusOrZero = userSelectedCorrectionBolus ?: FixedPointNumber.ofCentis(0)
        val userSelectedMealBolus = bolusInsulinLogEntry.userSelectedMealBolus
        val userSelectedMealBolusOrZero = userSelectedMealBolus ?: FixedPointNumber.ofCentis(0)

        val sanitizedUserSelectedTotalBolus = bolusInsulinLogEntry.sanitizedUserSelectedTotalBolus
        return when {
            // if logged amount is more than the user selected value, it is added to correction bolus and
            // the whole logged value is added to programmed bolus
            programEvent.totalBolus > sanitizedUserSelectedTotalBolus ->
                bolusInsulinLogEntry.copy(
                    loggedProgrammedCorrectionBolus = ((userSelectedCorrectionBolusOrZero + programEvent.totalBolus) - sanitizedUserSelectedTotalBolus),
                    loggedProgrammedMealBolus = userSelectedMealBolusOrZero,
                    loggedProgrammedTotalBolus = programEvent.totalBolus
                )
            // if logged amount is less than the user selected value (bolus calc.) by less than
            // the meal bolus, the difference is subtracted from the meal bolus
            (sanitizedUserSelectedTotalBolus - programEvent.totalBolus) < userSelectedMealBolusOrZero ->
                bolusInsulinLogEntry.copy(
                    loggedProgrammedCorrectionBolus = userSelectedCorrectionBolusOrZero,
                    loggedProgrammedMealBolus = ((userSelectedMealBolusOrZero + programEvent.totalBolus) - sanitizedUserSelectedTotalBolus),
                    loggedProgrammedTotalBolus = programEvent.totalBolus
                )
            // otherwise the meal bolus became zero and the whole logged amount is the correction bolus
            else ->
                bolusInsulinLogEntry.copy(
                    loggedProgrammedCorrectionBolus = programEvent.totalBolus,
                    loggedProgrammedMealBolus = FixedPointNumber.ofCentis(0),
                    loggedProgrammedTotalBolus = programEvent.totalBolus
                )
        }
    }

    /**
     * Event fields are merged first and the amounts second, so mergeBolusAmount sees the entry
     * after mergeWithBolusEvent. Device id, device name and the delivered flag are then always
     * overwritten.
     */
    internal fun updateInsulinLogEntryByDeliveryEvent(
        bolusInsulinLogEntry: BolusMergeLogEntry,
        deliveryEvent: BolusDeliveredHistoryEvent,
        defaultDateAndTimeEventReceived: Boolean,
        device: SyncableDevice
    ): BolusMergeLogEntry {
        val mergedBolusWithEventData = mergeWithBolusEvent(bolusInsulinLogEntry, deliveryEvent)
        val mergedBolusWithAmountData = mergeBolusAmount(deliveryEvent, mergedBolusWithEventData)
        // usableForAdvice comes from the entry as it was before merging and is cleared when a
        // date-time reset was seen earlier in this pass.
        val usableForAdvice = (bolusInsulinLogEntry.usableForAdvice && !defaultDateAndTimeEventReceived)
        return mergedBolusWithAmountData.copy(
            loggedDelivered = true,
            loggedDeviceId = device.id,
            loggedDeviceName = device.name,
            usableForAdvice = usableForAdvice
        )
    }

    internal fun updateInsulinLogEntryByProgrammingEvent(
        bolusInsulinLogEntry: BolusMergeLogEntry,
        programEvent: BolusProgrammedHistoryEvent,
        defaultDateAndTimeEventReceived: Boolean,
        device: SyncableDevice
    ): BolusMergeLogEntry {
        val mergedBolusWithEventData = mergeWithBolusEvent(bolusInsulinLogEntry, programEvent)
        // The split is redistributed only when the programmed total differs from the merged
        // entry's userSelectedTotalBolus. Otherwise the merged entry is kept as is.
        val mergedCorrectionBolus = when (programEvent.totalBolus) {
            mergedBolusWithEventData.userSelectedTotalBolus -> mergedBolusWithEventData
            else -> updateInsulinDistribution(programEvent, mergedBolusWithEventData)
        }
        val usableForAdvice = (bolusInsulinLogEntry.usableForAdvice && !defaultDateAndTimeEventReceived)
        // loggedProgrammedTime takes the event's lagDuration, and the programmed flag, device data
        // and advice flag are set on every path.
        return mergedCorrectionBolus.copy(
            loggedProgrammedTime = programEvent.lagDuration,
            loggedProgrammed = true,
            loggedDeviceId = device.id,
            loggedDeviceName = device.name,
            usableForAdvice = usableForAdvice
        )
    }
}
