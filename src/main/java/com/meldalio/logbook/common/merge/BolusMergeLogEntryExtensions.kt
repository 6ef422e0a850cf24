/*
 * Helpers on BolusMergeLogEntry for matching entries to bolus history events. They classify an
 * entry's delivery source, check whether confirmed or user-selected amounts are set, and select
 * entries still awaiting a delivered or programmed event. They also measure time and amount
 * distance to an event and copy event data into an entry. getTimeDifference and
 * isUserSelectedBolusInRange are the two tests findBestMatchingEntry applies to each candidate.
 */
package com.meldalio.logbook.common.merge

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.entity.insulin.BolusId
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.historysync.bolus.BolusHistoryEvent
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import java.time.Duration

fun BolusMergeLogEntry.isPenDeliverySource() = bolusDeliveryType == BolusDeliveryType.PEN_SYRINGE

fun BolusMergeLogEntry.isPumpDeliverySource(): Boolean {
    val source = bolusDeliveryType
    return when (source) {
        BolusDeliveryType.PUMP_STANDARD,
        BolusDeliveryType.PUMP_EXTENDED,
        BolusDeliveryType.PUMP_MULTIWAVE,
        BolusDeliveryType.PUMP_MANUAL -> true
        else -> false
    }
}

fun BolusMergeLogEntry.isConfirmedInsulinSet(): Boolean =
    (confirmedTotalBolus != null) && (confirmedCorrectionBolus != null || confirmedMealBolus != null)

fun BolusMergeLogEntry.isUserSelectedInsulinSet(): Boolean =
    (userSelectedTotalBolus != null) && (userSelectedCorrectionBolus != null || userSelectedMealBolus != null)

fun List<BolusMergeLogEntry>.filterEntriesNeedConfirmationForDelivery(): List<BolusMergeLogEntry> =
    this.filter {
        // The flag is true for a non-null type other than PUMP_MANUAL and PEN_SYRINGE. The filter
        // keeps its negation, so only null, manual and pen entries remain. The result is ordered
        // newest first by lag-shifted time.
        val pumpDeliveryType = it.bolusDeliveryType != BolusDeliveryType.PUMP_MANUAL
                && it.bolusDeliveryType != BolusDeliveryType.PEN_SYRINGE
                && it.bolusDeliveryType != null
        it.isUserSelectedInsulinSet() && (pumpDeliveryType.not()) && !it.deliveredEventReceived
    }.sortedByDescending { it.dateTime + it.lagDuration }

fun List<BolusMergeLogEntry>.filterEntriesInProgressForProgramming(): List<BolusMergeLogEntry> =
    this.filter {
        // Keeps entries that have a bolusId, lack confirmed amounts and have no program event yet,
        // highest id first.
        it.bolusId != null && !it.isConfirmedInsulinSet() && !it.programEventReceived
    }.sortedByDescending { it.bolusId?.value }

/**
 * A missing total falls back to meal plus correction, each missing part counting as zero, so meal
 * 2.00 with no correction gives 2.00.
 */
fun BolusMergeLogEntry.getSanitizedUserSelectedTotalBolus(): FixedPointNumber =
    userSelectedTotalBolus ?: (userSelectedMealBolus ?: FixedPointNumber.ofCentis(0)) + (userSelectedCorrectionBolus
        ?: FixedPointNumber.ofCentis(0))

/**
 * Delivered events are compared using the lag-shifted entry time, programmed events using the raw
 * time. Any other subtype throws.
 */
fun BolusMergeLogEntry.getTimeDifference(bolusHistoryEvent: BolusHistoryEvent): Duration = when (bolusHistoryEvent) {
    is BolusDeliveredHistoryEvent -> Duration.between(dateTime + lagDuration, bolusHistoryEvent.startTime).abs()
    is BolusProgrammedHistoryEvent -> Duration.between(dateTime, bolusHistoryEvent.loggedDateTime).abs()
    else -> throw IllegalArgumentException("Unknown BolusHistoryEvent type")
}

fun BolusMergeLogEntry.isUserSelectedBolusInRange(bolusHistoryEvent: BolusHistoryEvent) =
    (getSanitizedUserSelectedTotalBolus().toIntCentis() - bolusHistoryEvent.totalBolus.toIntCentis()).let {
        // The selected total minus the event total must lie within minus decrement and plus
        // increment. For example, selected 5.00 against an event of 4.90 gives +10 centis, which
        // passes when the increment is at least 0.10.
        it >= -bolusHistoryEvent.totalStepSize.decrementStepSize.toIntCentis() && it <= bolusHistoryEvent.totalStepSize.incrementStepSize.toIntCentis()
    }

/**
 * copy keeps all other entry fields, takes only channel1 amounts and rebuilds the bolusId from the
 * event's injectionId value.
 */
fun BolusMergeLogEntry.mergeWithBolusEvent(bolusHistoryEvent: BolusHistoryEvent): BolusMergeLogEntry =
    copy(
        bolusDeliveryType = bolusHistoryEvent.bolusDeliveryType,
        bolusActivationType = bolusHistoryEvent.bolusActivationType,
        immediateInsulin = bolusHistoryEvent.immediateAmount.channel1,
        extendedInsulin = bolusHistoryEvent.extendedAmount.channel1,
        extendedDuration = bolusHistoryEvent.extendedDuration,
        bolusId = BolusId(bolusHistoryEvent.injectionId.value),
    )
