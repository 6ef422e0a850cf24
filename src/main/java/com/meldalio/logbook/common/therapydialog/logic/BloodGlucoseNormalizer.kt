/*
 * Rounds a blood glucose reading to the step grid of the chosen unit, converting into that unit
 * first so the step applies on its own scale.
 */
package com.meldalio.logbook.common.therapydialog.logic

import com.meldalio.logbook.common.measurement.bloodglucose.rangeStepSize
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import kotlin.math.roundToInt

/**
 * Rounds the value to the nearest multiple of the range step size of the given unit.
 */
internal fun BloodGlucose.normalize(unit: BloodGlucoseConcentration): BloodGlucose {
    // Any other unit returns the reading unchanged.
    return when (unit) {
        BloodGlucoseConcentration.MMOL_L -> {
            val stepSize = unit.rangeStepSize.toMmolL().value
            // For example, with a step of 0.1, 5.46 gives 54.6, which rounds to 55 and becomes
            // 5.5.
            BloodGlucose.fromMmolL((toMmolL().value / stepSize).roundToInt() * stepSize)
        }
        BloodGlucoseConcentration.MG_DL -> {
            val stepSize = unit.rangeStepSize.toMgDL().value
            BloodGlucose.fromMgDl((toMgDL().value / stepSize).roundToInt() * stepSize)
        }
        else -> this
    }
}
