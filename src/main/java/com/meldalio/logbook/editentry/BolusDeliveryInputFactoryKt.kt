/*
 * Adds a log entry's meal and correction bolus into one fixed-point insulin amount. If only one is
 * present, that one is used alone; if neither is present, the result is zero centis.
 */
@file:JvmName("BolusDeliveryInputFactoryKt")

package com.meldalio.logbook.editentry

import com.meldalio.android.domain.LogEntry
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus

fun LogEntry.getInsulinAmount(): FixedPointNumber {
    // Local copies let the null checks smart-cast the entry's properties.
    val mealBolus = mealBolus
    val correctionBolus = correctionBolus
    return if (mealBolus != null && correctionBolus != null) mealBolus + correctionBolus
    else mealBolus ?: correctionBolus ?: FixedPointNumber.ofCentis(0)
}
