/*
 * Sets a negative recommendedTotalBolus to zero, but only when the total-bolus content flag is
 * set; every other output passes through as it is. It runs after the correction-reset and
 * recommended-bolus sanitizers, so it judges the total those steps produced.
 */
package com.meldalio.android.boluscalculator.engine.output.sanitation

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.output.OutputRecordContentFlags
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorOutput
import com.meldalio.android.boluscalculator.engine.output.hasRecordContent

/**
 * Clamps a recommendedTotalBolus that is below zero to 0
 */
internal class ClampTotalBolusToZeroOutputSanitizer : OutputSanitizer {

    override fun sanitize(
        output: RocheBolusCalculatorOutput,
        currentRecord: BolusCalculatorInputRecord,
        currentSettings: BolusCalculatorSettings.StoredBolusCalculatorSettings,
    ): RocheBolusCalculatorOutput {
        if (!output.hasRecordContent(OutputRecordContentFlags.RECOMMENDED_TOTAL_BOLUS)) return output
        // Only the total is clamped. The meal and correction parts keep their values and signs, so
        // a total of -1.5 becomes 0 while a negative correction stays negative.
        if (output.recommendedTotalBolus < SignedInsulinAmount.ZERO) return output.copy(recommendedTotalBolus = SignedInsulinAmount.ZERO)

        return output
    }
}
