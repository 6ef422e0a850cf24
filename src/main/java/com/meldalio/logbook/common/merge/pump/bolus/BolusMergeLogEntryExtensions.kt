package com.meldalio.logbook.common.merge.pump.bolus

import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.merge.isConfirmedInsulinSet
import com.meldalio.logbook.common.merge.isUserSelectedInsulinSet
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry

/**
 * Keeps entries that have a bolus id, are not confirmed and have no delivered event yet. Because
 * null ids are filtered out first, the descending sort always compares real id values.
 */
internal fun List<BolusMergeLogEntry>.filterEntriesInProgressForDelivery(): List<BolusMergeLogEntry> {
    return filter {
        it.bolusId != null && !it.isConfirmedInsulinSet() && !it.deliveredEventReceived
    }.sortedByDescending {
        it.bolusId?.value
    }
}

/**
 * Sorts by dateTime plus lagDuration, so the latest effective time comes first.
 */
internal fun List<BolusMergeLogEntry>.filterEntriesNeedConfirmationForProgramming(): List<BolusMergeLogEntry> {
    return filter {
        // - User did change the selection
        it.isUserSelectedInsulinSet()
                // - Only pump manual, pen/syringe or unknown delivery types
                && (it.bolusDeliveryType == BolusDeliveryType.PUMP_MANUAL
                || it.bolusDeliveryType == BolusDeliveryType.PEN_SYRINGE
                || it.bolusDeliveryType == null)
                // - We haven't received a program event that would confirm the insulin set yet
                && !it.programEventReceived
    }.sortedByDescending { it.dateTime.plus(it.lagDuration) }
}
