package com.meldalio.logbook.common.merge.core

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.minus
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusHistoryEvent
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.penbolusinjectionhistory.PenBolusHistoryEvent

/**
 * Lookup order: an in-progress entry with the same injectionId first. Then, only for commanded,
 * manual or blind boluses and when merging is enabled, the best match among entries needing
 * confirmation. Otherwise a new entry at this event's loggedDateTime.
 */
fun BolusHistoryEvent.findOrCreateMatchingEntry(
    logEntriesInProgress: List<InsulinMergeLogEntry> = emptyList(),
    logEntriesNeedingConfirmation: List<InsulinMergeLogEntry>,
    bolusMergeConfiguration: BolusMergeConfiguration
): InsulinMergeLogEntry {
    var entry: InsulinMergeLogEntry? = logEntriesInProgress.firstOrNull { it.injectionId == injectionId }

    if (entry == null && needToFindMatchingEntry() && bolusMergeConfiguration.shouldMergeWithExistingEntries) {
        entry = toMergeCandidate().findBestMatchingEntry(
            logEntriesNeedingConfirmation,
            bolusMergeConfiguration
        )
    }

    return entry ?: InsulinMergeLogEntry(
        dateTime = loggedDateTime
    )
}

/**
 * Adds the channel1 immediate and extended parts, e.g. 2.00 + 1.50 = 3.50.
 */
val BolusHistoryEvent.totalBolus: FixedPointNumber
    get() = immediateAmount.channel1 + extendedAmount.channel1

fun BolusHistoryEvent.mergeBolusAmount(bolusInsulinLogEntry: InsulinMergeLogEntry): InsulinMergeLogEntry {
    // Equal totals keep the user's distribution unchanged. Any difference rebalances it.
    return if (totalBolus == bolusInsulinLogEntry.userSelectedTotalBolus) {
        bolusInsulinLogEntry.copy(
            userSelectedTotalBolus = bolusInsulinLogEntry.userSelectedTotalBolus,
            userSelectedCorrectionBolus = bolusInsulinLogEntry.userSelectedCorrectionBolus,
            userSelectedMealBolus = bolusInsulinLogEntry.userSelectedMealBolus
        )
    } else {
        updateInsulinDistribution(bolusInsulinLogEntry)
    }
}

fun BolusHistoryEvent.needToFindMatchingEntry() = when (bolusActivationType) {
    BolusActivationType.COMMANDED_BOLUS,
    BolusActivationType.MANUAL_BOLUS,
    BolusActivationType.BLIND_BOLUS -> true
    else -> false
}

fun List<HistoryEvent>.removeDeliveredEvents() =
    filterNot { it is BolusDeliveredHistoryEvent }

fun List<HistoryEvent>.removeProgrammedEvents() =
    filterNot { it is BolusProgrammedHistoryEvent }

/**
 * Delivered events use startTime, programmed and pen events use loggedDateTime, and any other
 * subtype throws IllegalArgumentException.
 */
fun BolusHistoryEvent.toMergeCandidate() = MergeCandidate(
    dateTime = when (this) {
        is BolusDeliveredHistoryEvent -> startTime
        is BolusProgrammedHistoryEvent -> loggedDateTime
        is PenBolusHistoryEvent -> loggedDateTime
        else -> throw IllegalArgumentException("Unknown BolusHistoryEvent type")
    },
    addLagDuration = this is BolusDeliveredHistoryEvent,
    insulinAmount = totalBolus,
    stepSize = totalStepSize
)

/**
 * Null correction or meal parts count as zero. With total 5.00, meal 3.00 and correction 2.00:
 * measured 6.00 raises correction to 3.00; measured 4.00 lowers meal to 2.00; measured 1.00 gives
 * correction 1.00 and meal 0.
 */
fun BolusHistoryEvent.updateInsulinDistribution(bolusInsulinLogEntry: InsulinMergeLogEntry): InsulinMergeLogEntry {
    val currentCorrectionBolus = bolusInsulinLogEntry.userSelectedCorrectionBolus ?: FixedPointNumber.ofCentis(0)
    val currentMealBolus = bolusInsulinLogEntry.userSelectedMealBolus ?: FixedPointNumber.ofCentis(0)
    val currentTotalBolus = bolusInsulinLogEntry.sanitizedUserSelectedTotalBolus

    // If the measured total bolus has a higher value than the user selected total bolus
    // we add the difference to the previously selected correction bolus
    val (newTotal, newCorrection, newMeal) = when {
        totalBolus > currentTotalBolus -> {
            val diff = totalBolus - currentTotalBolus
            Triple(totalBolus, currentCorrectionBolus + diff, currentMealBolus)
        }
        // If the difference between the current total bolus distribution is less than what
        // was distributed as a meal bolus up until now, we override only the meal part of
        // the distribution, with the new difference
        currentTotalBolus - totalBolus < currentMealBolus -> {
            // The shortfall is taken from the meal part, which stays positive because the
            // shortfall is smaller than it.
            Triple(totalBolus, currentCorrectionBolus, currentMealBolus + totalBolus - currentTotalBolus)
        }
        else -> {
            // If we're in this branch it means that we have to override the correction bolus
            // and the meal bolus on the distribution, therefore we place the entire measured
            // bolus on the correction bolus.
            Triple(totalBolus, totalBolus, FixedPointNumber.ofCentis(0))
        }
    }

    return bolusInsulinLogEntry.copy(
        userSelectedTotalBolus = newTotal,
        userSelectedCorrectionBolus = newCorrection,
        userSelectedMealBolus = newMeal
    )
}
