/*
 * Computes an entry's total insulin from its food and correction boluses, leaving out either one
 * when it or its value is null.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

val ReadonlyEntry.insulinAmount: FixedPointNumber
    get() {
        val food = bolusFood?.value
        val correction = bolusCorrection?.value
        // For example, food 2.50 with no correction gives 2.50, and both missing gives zero.
        return when {
            food != null && correction != null -> food + correction
            food != null -> food
            correction != null -> correction
            else -> FixedPointNumber.ofCentis(0)
        }
    }
