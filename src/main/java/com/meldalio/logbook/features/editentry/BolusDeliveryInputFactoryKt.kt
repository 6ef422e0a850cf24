/*
 * Entry helpers for the bolus input code: one extracts a stored log entry id, the other totals the
 * insulin an entry requests.
 */
@file:JvmName("BolusDeliveryInputFactoryKt")

package com.meldalio.logbook.features.editentry

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId

/**
 * Any id that is not a LogEntryId yields null, which the validator treats as having no stored
 * entry to check.
 */
fun ReadonlyEntryId.asLogEntryId(): String? = (this as? ReadonlyEntryId.LogEntryId)?.value

/**
 * Sums food and correction boluses, skipping absent ones; with neither present the result is zero.
 */
fun ReadonlyEntry.getInsulinAmount(): FixedPointNumber {
    val foodBolus = bolusFood?.value
    val correctionBolus = bolusCorrection?.value
    return when {
        foodBolus != null && correctionBolus != null -> foodBolus + correctionBolus
        foodBolus != null -> foodBolus
        correctionBolus != null -> correctionBolus
        else -> FixedPointNumber.ofCentis(0)
    }
}
