/*
 * Rounds maxAllowedBg on every output, without checking the record content flags the other
 * sanitizers use. For mg/dL it rounds to resolution 1. For any other unit it first applies
 * roundWithConversionFactor with factor 18.02 and step 0.1, then rounds to resolution 1.
 */
package com.meldalio.android.boluscalculator.engine.output.sanitation

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorOutput

internal class MaxAllowedBgOutputSanitizer : OutputSanitizer {

    override fun sanitize(
        output: RocheBolusCalculatorOutput,
        currentRecord: BolusCalculatorInputRecord,
        currentSettings: BolusCalculatorSettings.StoredBolusCalculatorSettings,
    ): RocheBolusCalculatorOutput {
        // Only MG_DL takes this branch; every other BloodSugarUnit falls through to the
        // conversion-factor path.
        return if (currentSettings.bloodSugarUnit == BloodSugarUnit.MG_DL) {
            output.copy(
                maxAllowedBg = output.maxAllowedBg.roundedWithResolution(1f),
            )
        } else {
            // The conversion-factor rounding must come before the final resolution-1 rounding;
            // this order is the only difference from the mg/dL branch.
            output.copy(
                maxAllowedBg = output.maxAllowedBg
                    .roundWithConversionFactor(MGDL_TO_MMOL, MMOL_DISPLAY_RESOLUTION)
                    .roundedWithResolution(1f),
            )
        }
    }

    companion object {

        private const val MGDL_TO_MMOL = 18.02f
        private const val MMOL_DISPLAY_RESOLUTION = 0.1f
    }
}
