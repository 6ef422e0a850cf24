/*
 * Extensions that select, merge and compare insulin merge entries. The two list filters choose
 * entries still waiting for a programming event or a delivery event, newest first.
 * mergeWithBolusEvent copies bolus event data into an entry. toMergeCandidate and
 * getTimeDifference turn an entry into a MergeCandidate and measure how far apart two times are.
 */
package com.meldalio.logbook.common.merge.core

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.historysync.bolus.BolusHistoryEvent
import com.meldalio.historysync.bolus.InsulinStepSize
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import java.time.Duration

internal fun List<InsulinMergeLogEntry>.filterEntriesInProgressForProgramming(): List<InsulinMergeLogEntry> {
    return filter {
        // The null check on injectionId also makes the descending sort free of null keys.
        it.injectionId != null &&
                !it.isConfirmedInsulinSet() &&
                !it.programEventReceived
    }.sortedByDescending { it.injectionId?.value }
}

internal fun List<InsulinMergeLogEntry>.filterEntriesNeedConfirmationForDelivery(): List<InsulinMergeLogEntry> {
    return filter {
        // isUserSelectedInsulinSet requires a non-null userSelectedTotalBolus, so here the
        // sanitized value is always that total, e.g. 1.50 gives 150 centis and passes.
        val hasPositiveTotalBolus = it.isUserSelectedInsulinSet() && (it.sanitizedUserSelectedTotalBolus.toIntCentis() > 0)
        val isPumpOrPen = it.bolusDeliveryType == BolusDeliveryType.PUMP_MANUAL ||
                it.bolusDeliveryType == BolusDeliveryType.PEN_SYRINGE ||
                it.bolusDeliveryType == null
        hasPositiveTotalBolus && isPumpOrPen && !it.deliveredEventReceived
    }.sortedByDescending { it.dateTime.plus(it.lagDuration) }
}

internal fun InsulinMergeLogEntry.mergeWithBolusEvent(bolusHistoryEvent: BolusHistoryEvent): InsulinMergeLogEntry {
    // Only channel1 of each amount is taken, and fields not listed in copy keep their old values.
    val immediateAmount = bolusHistoryEvent.immediateAmount.channel1
    val extendedAmount = bolusHistoryEvent.extendedAmount.channel1
    val extendedDuration = bolusHistoryEvent.extendedDuration
    val injectionId = bolusHistoryEvent.injectionId

    return copy(
        bolusDeliveryType = bolusHistoryEvent.bolusDeliveryType,
        bolusActivationType = bolusHistoryEvent.bolusActivationType,
        immediateInsulin = immediateAmount,
        extendedInsulin = extendedAmount,
        extendedDuration = extendedDuration,
        injectionId = injectionId,
    )
}

/**
 * A total alone is not enough; at least one of correction or meal must also be set.
 */
internal fun InsulinMergeLogEntry.isConfirmedInsulinSet(): Boolean = confirmedTotalBolus != null &&
        (confirmedCorrectionBolus != null || confirmedMealBolus != null)

internal fun InsulinMergeLogEntry.isUserSelectedInsulinSet(): Boolean = userSelectedTotalBolus != null &&
        (userSelectedCorrectionBolus != null || userSelectedMealBolus != null)

internal val InsulinMergeLogEntry.sanitizedUserSelectedTotalBolus: FixedPointNumber
    get() = userSelectedTotalBolus ?: (
            (userSelectedMealBolus ?: FixedPointNumber.ofCentis(0)) +
                    (userSelectedCorrectionBolus ?: FixedPointNumber.ofCentis(0))
            )

internal fun InsulinMergeLogEntry.toMergeCandidate(stepSize: InsulinStepSize): MergeCandidate = MergeCandidate(
    dateTime = dateTime,
    addLagDuration = false,
    insulinAmount = sanitizedUserSelectedTotalBolus,
    stepSize = stepSize,
)

/**
 * Absolute difference, so the order of the two times does not matter. With addLagDuration, an
 * entry at 12:00 with a 5-minute lag and a candidate at 12:02 differ by 3 minutes.
 */
internal fun InsulinMergeLogEntry.getTimeDifference(mergeCandidate: MergeCandidate): Duration =
    if (mergeCandidate.addLagDuration) {
        Duration.between(dateTime.plus(lagDuration), mergeCandidate.dateTime).abs()
    } else {
        Duration.between(dateTime, mergeCandidate.dateTime).abs()
    }
