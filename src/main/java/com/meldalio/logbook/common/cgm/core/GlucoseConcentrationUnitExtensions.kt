/*
 * Swaps a glucose unit for the other of the two; the when has no else, so a new enum value fails
 * compilation here.
 */
package com.meldalio.logbook.common.cgm.core

import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

internal fun GlucoseConcentrationUnit.opposite(): GlucoseConcentrationUnit {
    return when (this) {
        GlucoseConcentrationUnit.MG_DL -> GlucoseConcentrationUnit.MMOL_L
        GlucoseConcentrationUnit.MMOL_L -> GlucoseConcentrationUnit.MG_DL
    }
}
