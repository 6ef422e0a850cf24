/*
 * Rounds a glucose value to the nearest step of the given unit's grid. The step is 1 mg/dL for
 * MG_DL, and the unit's rangeStepSize for MMOL_L.
 */
package com.meldalio.logbook.common.agpcolors.onboarding

import com.meldalio.logbook.common.measurement.glucose.rangeStepSize
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlin.math.roundToInt

class DefaultHypoNormalizerUseCase : HypoNormalizerUseCase {

    override fun invoke(value: GlucoseConcentration, unit: GlucoseConcentrationUnit): GlucoseConcentration {
        return normalizeHypo(value, unit)
    }

    private fun normalizeHypo(value: GlucoseConcentration, unit: GlucoseConcentrationUnit): GlucoseConcentration {
        return when (unit) {
            GlucoseConcentrationUnit.MG_DL -> {
                // Example: 69.6 mg/dL divided by 1 is 69.6, which rounds to 70; times 1 gives 70
                // mg/dL.
                val normalized = value.toMgDL().value / BLOOD_GLUCOSE_AGP_HYPO_RANGE_STEP_MGDL
                val roundedAndMultiplied = normalized.roundToInt().toFloat() * BLOOD_GLUCOSE_AGP_HYPO_RANGE_STEP_MGDL
                GlucoseConcentration.fromMgDl(roundedAndMultiplied)
            }
            GlucoseConcentrationUnit.MMOL_L -> {
                val valueStep = unit.rangeStepSize.toMmolL().value
                val normalized = value.toMmolL().value / valueStep
                // roundToInt rounds ties upward, so a value exactly halfway between two steps goes
                // to the higher step.
                val roundedAndMultiplied = normalized.roundToInt() * valueStep
                GlucoseConcentration.fromMmolL(roundedAndMultiplied)
            }
        }
    }

    companion object {
        const val BLOOD_GLUCOSE_AGP_HYPO_RANGE_STEP_MGDL = 1F
    }
}
