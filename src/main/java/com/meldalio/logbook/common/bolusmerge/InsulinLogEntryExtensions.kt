package com.meldalio.logbook.common.bolusmerge

import com.meldalio.datatype.insulin.InsulinAmount
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.historysync.bolus.BolusHistoryEvent
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import com.meldalio.logbook.common.entities.plus
import org.threeten.bp.Duration

/**
 * Entries that have a bolusId, no confirmed insulin set and have not yet received the delivered event,
 * sorted by bolusId descending
 */
fun List<InsulinLogEntry>.filterEntriesInProgressForDelivery(): List<InsulinLogEntry> {
    // Entries without a bolusId are dropped first, so the sort key below is never null.
    return filter { it.bolusId != null && !it.isConfirmedInsulinSet() && !it.deliveredEventReceived }
        .sortedByDescending { it.bolusId?.value }
}

/**
 * Entries that have a bolusId, no confirmed insulin set and have not yet received the programmed event,
 * sorted by bolusId descending
 */
fun List<InsulinLogEntry>.filterEntriesInProgressForProgramming(): List<InsulinLogEntry> {
    return filter { it.bolusId != null && !it.isConfirmedInsulinSet() && !it.programEventReceived }
        .sortedByDescending { it.bolusId?.value }
}

/**
 * filter entries with a user selected insulin set, a manual pump, pen/syringe or unknown deliveryType
 * and no delivered event received yet, latest first
 */
fun List<InsulinLogEntry>.filterEntriesNeedConfirmationForDelivery(): List<InsulinLogEntry> {
    return filter {
        // A null delivery type is treated like the manual kinds and still needs confirmation.
        it.isUserSelectedInsulinSet() &&
            (it.bolusDeliveryType == BolusDeliveryType.PUMP_MANUAL || it.bolusDeliveryType == BolusDeliveryType.PEN_SYRINGE || it.bolusDeliveryType == null) &&
            !it.deliveredEventReceived
    }.sortedByDescending { it.dateTime + it.lagDuration }
}

/**
 * filter entries with a user selected insulin set, a manual pump, pen/syringe or unknown deliveryType
 * and no programmed event received yet, latest first
 */
fun List<InsulinLogEntry>.filterEntriesNeedConfirmationForProgramming(): List<InsulinLogEntry> {
    return filter {
        it.isUserSelectedInsulinSet() &&
            (it.bolusDeliveryType == BolusDeliveryType.PUMP_MANUAL || it.bolusDeliveryType == BolusDeliveryType.PEN_SYRINGE || it.bolusDeliveryType == null) &&
            !it.programEventReceived
    }.sortedByDescending { it.dateTime + it.lagDuration }
}

fun InsulinLogEntry.isConfirmedInsulinSet(): Boolean {
    // A total alone is not enough: at least one of correction or meal must also be confirmed.
    return confirmedTotalBolus != null && (confirmedCorrectionBolus != null || confirmedMealBolus != null)
}

fun InsulinLogEntry.isUserSelectedInsulinSet(): Boolean {
    return userSelectedTotalBolus != null && (userSelectedCorrectionBolus != null || userSelectedMealBolus != null)
}

/**
 * Falls back to meal plus correction, with a missing part counted as zero. For example, meal 3 and
 * no correction gives 3.
 */
val InsulinLogEntry.sanitizedUserSelectedTotalBolus: InsulinAmount
    get() = userSelectedTotalBolus
        ?: ((userSelectedMealBolus ?: InsulinAmount(0u)) +
            (userSelectedCorrectionBolus ?: InsulinAmount(0u)))

fun InsulinLogEntry.isUserSelectedBolusInRange(bolusHistoryEvent: BolusHistoryEvent): Boolean {
    // Converted to Int so the difference can go below zero.
    val difference =
        this.sanitizedUserSelectedTotalBolus.value.toInt() - bolusHistoryEvent.totalBolus.value.toInt()
    val min = -bolusHistoryEvent.totalStepSize.decrementStepSize.value.toInt()
    val max = bolusHistoryEvent.totalStepSize.incrementStepSize.value.toInt()
    // Accepts a shortfall of up to one decrement step and an excess of up to one increment step.
    // For example, 52 against 50 with both steps 5 gives 2, which is inside -5..5.
    return difference in min..max
}

fun InsulinLogEntry.getTimeDifference(bolusHistoryEvent: BolusHistoryEvent): Duration {
    when (bolusHistoryEvent) {
        is BolusDeliveredHistoryEvent -> {
            // Delivered events use the lag-shifted entry time, while programmed events use the raw
            // time. The result is absolute, so the order of the two times doesn't matter.
            return Duration.between(this.dateTime + this.lagDuration, bolusHistoryEvent.startTime).abs()
        }
        is BolusProgrammedHistoryEvent -> {
            return Duration.between(this.dateTime, bolusHistoryEvent.loggedDateTime).abs()
        }
        else -> {
            // Any other event subtype fails here rather than returning a duration.
            throw IllegalArgumentException("Unknown BolusHistoryEvent type")
        }
    }
}

fun InsulinLogEntry.mergeWithBolusEvent(bolusHistoryEvent: BolusHistoryEvent): InsulinLogEntry {
    return copy(
        bolusDeliveryType = bolusHistoryEvent.bolusDeliveryType,
        bolusActivationType = bolusHistoryEvent.bolusActivationType,
        immediateAmount = bolusHistoryEvent.immediateAmount.channel1,
        extendedAmount = bolusHistoryEvent.extendedAmount.channel1,
        extendedDuration = bolusHistoryEvent.extendedDuration,
        bolusId = bolusHistoryEvent.bolusId,
    )
}

fun InsulinLogEntry.isPumpDeliverySource(): Boolean {
    return when (this.bolusDeliveryType) {
        BolusDeliveryType.PUMP_MANUAL,
        BolusDeliveryType.PUMP_STANDARD,
        BolusDeliveryType.PUMP_EXTENDED,
        BolusDeliveryType.PUMP_MULTIWAVE,
        -> true
        else -> false
    }
}

fun InsulinLogEntry.isPenDeliverySource(): Boolean {
    return when (this.bolusDeliveryType) {
        BolusDeliveryType.PEN_SYRINGE -> true
        else -> false
    }
}
