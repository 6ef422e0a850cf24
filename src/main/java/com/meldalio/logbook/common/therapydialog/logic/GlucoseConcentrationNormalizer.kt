/*
 * Snaps a glucose value onto multiples of its unit's rangeStepSize, so the progressions and the
 * mmol/L validity checks work on the same grid. Units other than the two handled come back
 * unchanged.
 */
package com.meldalio.logbook.common.therapydialog.logic

import com.meldalio.logbook.common.measurement.glucose.rangeStepSize
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlin.math.roundToInt

// Rounds the value to the nearest multiple of the unit's range step size.
fun normalize(value: GlucoseConcentration, unit: GlucoseConcentrationUnit): GlucoseConcentration = when (unit) {
    GlucoseConcentrationUnit.MG_DL -> {
        // The value is divided by the step, rounded to the nearest whole count with roundToInt
        // (halves round up), then multiplied back. With a step of 5, 123 gives 24.6, then 25, then
        // 125.
        val normalizedStepSize = unit.rangeStepSize.toMgDL().value
        val normalizedGlucoseConcentration = (value.toMgDL().value / normalizedStepSize).roundToInt()
        GlucoseConcentration.fromMgDl(normalizedGlucoseConcentration * normalizedStepSize)
    }
    GlucoseConcentrationUnit.MMOL_L -> {
        // The same rounding is done on the mmol/L number, so the result is a multiple of the step
        // in mmol/L, not in mg/dL.
        val normalizedStepSize = unit.rangeStepSize.toMmolL().value
        val normalizedGlucoseConcentration = (value.toMmolL().value / normalizedStepSize).roundToInt()
        GlucoseConcentration.fromMmolL(normalizedGlucoseConcentration * normalizedStepSize)
    }
    else -> value
}
