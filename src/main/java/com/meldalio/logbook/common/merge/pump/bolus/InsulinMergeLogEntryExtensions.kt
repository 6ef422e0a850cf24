/*
 * Selects the logbook entries still open for matching against pump events, ordered so the newest
 * candidates come first.
 */
package com.meldalio.logbook.common.merge.pump.bolus

import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.merge.core.isConfirmedInsulinSet
import com.meldalio.logbook.common.merge.core.isUserSelectedInsulinSet
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry

/**
 * Keeps entries that have an injection id, are not confirmed and have no delivery yet, highest id
 * first.
 */
fun List<InsulinMergeLogEntry>.filterEntriesInProgressForDelivery(): List<InsulinMergeLogEntry> {
    return this.filter { logEntry ->
        logEntry.injectionId != null && !logEntry.isConfirmedInsulinSet() && !logEntry.deliveredEventReceived
    }.sortedByDescending { logEntry ->
        logEntry.injectionId?.value
    }
}

/**
 * Keeps entries with user-selected insulin, a manual, pen or unknown delivery type and no
 * programming event, ordered newest first by time plus lag.
 */
fun List<InsulinMergeLogEntry>.filterEntriesNeedConfirmationForProgramming(): List<InsulinMergeLogEntry> {
    return this.filter { logEntry ->
        logEntry.isUserSelectedInsulinSet() &&
            (logEntry.bolusDeliveryType == BolusDeliveryType.PUMP_MANUAL || logEntry.bolusDeliveryType == BolusDeliveryType.PEN_SYRINGE || logEntry.bolusDeliveryType == null) &&
            !logEntry.programEventReceived
    }.sortedByDescending { logEntry ->
        logEntry.dateTime.plus(logEntry.lagDuration)
    }
}
