package com.meldalio.android.boluscalculator.engine.output.sanitation

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.output.OutputRecordContentFlags
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorOutput
import com.meldalio.android.boluscalculator.engine.output.hasRecordContent

/**
 * Rounds the recommended meal and correction bolus to the user's insulin precision, each on its
 * own, and makes the total their sum, so the amounts shown add up.
 */
internal class RecommendedBolusOutputSanitizer : OutputSanitizer {

    override fun sanitize(
        output: RocheBolusCalculatorOutput,
        currentRecord: BolusCalculatorInputRecord,
        currentSettings: BolusCalculatorSettings.StoredBolusCalculatorSettings,
    ): RocheBolusCalculatorOutput {
        // Skipped when the record carries no total bolus.
        if (!output.hasRecordContent(OutputRecordContentFlags.RECOMMENDED_TOTAL_BOLUS)) return output
        val resolution = currentSettings.insulinPrecision.unit
        // A part the record does not carry adds nothing to the total. With a precision of 0.5, a
        // meal of 6.2 and a correction of 2.375 become 6 and 2.5, and the total 8.5.
        val meal = if (output.hasRecordContent(OutputRecordContentFlags.RECOMMENDED_MEAL_BOLUS)) {
            output.recommendedMealBolus.roundedWithResolution(resolution)
        } else {
            SignedInsulinAmount.ZERO
        }
        val correction = if (output.hasRecordContent(OutputRecordContentFlags.RECOMMENDED_CORRECTION_BOLUS)) {
            output.recommendedCorrectionBolus.roundedWithResolution(resolution)
        } else {
            SignedInsulinAmount.ZERO
        }
        return output.copy(
            recommendedMealBolus = meal,
            recommendedCorrectionBolus = correction,
            recommendedTotalBolus = meal + correction,
        )
    }
}
