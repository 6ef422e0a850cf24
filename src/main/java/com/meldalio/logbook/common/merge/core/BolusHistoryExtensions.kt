package com.meldalio.logbook.common.merge.core

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.minus
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.historysync.bolus.BolusHistory
import com.meldalio.historysync.bolus.BolusHistoryEvent
import com.meldalio.logbook.common.merge.findBestMatchingEntry
import com.meldalio.logbook.common.merge.needToFindMatchingEntry
import com.meldalio.logbook.common.merge.sanitizedUserSelectedTotalBolus
import com.meldalio.logbook.common.merge.totalBolus
import com.meldalio.logbook.common.merge.core.controller.DefaultBolusMergeController
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.OffsetDateTime

/**
 * Padding for the insulin end date only; candidate matching below uses
 * DefaultBolusMergeController's constant instead.
 */
private val MAX_MERGE_CANDIDATE_DIFFERENCE = Duration.ofMinutes(15)

/**
 * End date for insulin entries: the last sync date (or the current time if there was no sync yet)
 * plus 15 minutes.
 */
fun BolusHistory.extractInsulinEndDate(): OffsetDateTime =
    (lastSyncDate
        ?: CurrentTime.nowZonedDateTime.toOffsetDateTime()
        ).plus(MAX_MERGE_CANDIDATE_DIFFERENCE)

/**
 * endDate for resetting the Insulin entries
 */
fun BolusHistory.extractResetEndDate(trustedTimeAfterFailure: OffsetDateTime?): OffsetDateTime =
    trustedTimeAfterFailure
        ?: lastSyncDate
        ?: CurrentTime.nowZonedDateTime.toOffsetDateTime()

/**
 * Lookup order: an in-progress entry with the same bolusId wins, so repeated events for one bolus
 * update a single entry. Otherwise confirmation candidates are searched only when
 * needToFindMatchingEntry() holds. Otherwise a new entry is created at loggedDateTime, so the
 * result is never null.
 */
fun BolusHistoryEvent.findOrCreateMatchingEntry(
    logEntriesInProgress: List<BolusMergeLogEntry> = emptyList(),
    logEntriesNeedingConfirmation: List<BolusMergeLogEntry>
): BolusMergeLogEntry = logEntriesInProgress.firstOrNull { it.bolusId == bolusId }
    ?: (if (needToFindMatchingEntry()) {
        findBestMatchingEntry(
            logEntriesNeedingConfirmation,
            DefaultBolusMergeController.MAX_MERGE_CANDIDATE_DIFFERENCE
        )
    } else {
        null
    }) ?: BolusMergeLogEntry(
        loggedDateTime
    )

/**
 * An exact match keeps the user's meal/correction split as the actual split. Any other case goes
 * through updateInsulinDistribution.
 */
fun BolusHistoryEvent.mergeBolusAmount(bolusInsulinLogEntry: BolusMergeLogEntry): BolusMergeLogEntry {
    return if (totalBolus == bolusInsulinLogEntry.userSelectedTotalBolus) {
        val correctionBolus = bolusInsulinLogEntry.userSelectedCorrectionBolus
        bolusInsulinLogEntry.copy(
            actualTotalBolus = bolusInsulinLogEntry.userSelectedTotalBolus,
            actualCorrectionBolus = correctionBolus,
            actualMealBolus = bolusInsulinLogEntry.userSelectedMealBolus,
        )
    } else {
        updateInsulinDistribution(bolusInsulinLogEntry)
    }
}

/**
 * The actual total always becomes the delivered totalBolus. With meal 4.00, correction 1.00 and
 * sanitized total 5.00: delivered 6.00 gives correction 2.00 and meal 4.00. Delivered 3.00 gives
 * meal 2.00 and correction 1.00. Delivered 0.50 gives correction 0.50 and meal 0.
 */
fun BolusHistoryEvent.updateInsulinDistribution(bolusInsulinLogEntry: BolusMergeLogEntry): BolusMergeLogEntry {
    // Missing parts count as zero, so the arithmetic and the user-selected fields written back are
    // never null.
    val correctionBolus = bolusInsulinLogEntry.userSelectedCorrectionBolus
        ?: FixedPointNumber.ofCentis(0)
    val mealBolus = bolusInsulinLogEntry.userSelectedMealBolus
        ?: FixedPointNumber.ofCentis(0)
    val sanitizedUserSelectedTotalBolus = bolusInsulinLogEntry.sanitizedUserSelectedTotalBolus

    // Past this check delivered is at most the sanitized total, so the difference compared below
    // is never negative.
    return if (totalBolus > sanitizedUserSelectedTotalBolus) {
        // new total is bigger than the old one, therefore add the difference to the correction bolus, keep the meal bolus
        bolusInsulinLogEntry.copy(
            actualTotalBolus = totalBolus,
            actualCorrectionBolus = correctionBolus + totalBolus - sanitizedUserSelectedTotalBolus,
            actualMealBolus = mealBolus
        )
    } else if ((sanitizedUserSelectedTotalBolus - totalBolus) < mealBolus) {
        // meal bolus is bigger than the difference between the old and the new total, therefore take the difference out
        // of the meal bolus, keep the correction bolus
        bolusInsulinLogEntry.copy(
            actualTotalBolus = totalBolus,
            actualCorrectionBolus = correctionBolus,
            actualMealBolus = mealBolus + totalBolus - sanitizedUserSelectedTotalBolus
        )
    } else {
        // meal bolus is not bigger than the difference between the old and the new total, therefore the whole
        // new total becomes the correction bolus and the meal bolus is set to zero
        bolusInsulinLogEntry.copy(
            actualTotalBolus = totalBolus,
            actualCorrectionBolus = totalBolus,
            actualMealBolus = FixedPointNumber.ofCentis(0)
        )
    }.copy(
        userSelectedTotalBolus = sanitizedUserSelectedTotalBolus,
        userSelectedMealBolus = mealBolus,
        userSelectedCorrectionBolus = correctionBolus
    )
}
