package com.meldalio.android.boluscalculator.engine.output.sanitation

import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.output.OutputRecordContentFlags
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorOutput
import com.meldalio.android.boluscalculator.engine.output.hasRecordContent

/**
 * Resets a negative recommendedCorrectionBolus to 0 when the current record holds no meal carbs: a
 * negative correction only lowers a meal bolus, and without carbs there is none to lower.
 */
internal class ResetRecommendedCorrectionBolusOutputSanitizer : OutputSanitizer {

    override fun sanitize(
        output: RocheBolusCalculatorOutput,
        currentRecord: BolusCalculatorInputRecord,
        currentSettings: BolusCalculatorSettings.StoredBolusCalculatorSettings,
    ): RocheBolusCalculatorOutput {
        // Skipped when the record carries no correction bolus.
        if (!output.hasRecordContent(OutputRecordContentFlags.RECOMMENDED_CORRECTION_BOLUS)) return output
        // With carbs the negative correction stays, so it lowers the meal bolus in the total.
        if ((currentRecord.mealCarbohydrates ?: Carbs.ZERO) != Carbs.ZERO) return output
        if (output.recommendedCorrectionBolus < SignedInsulinAmount.ZERO) {
            return output.copy(recommendedCorrectionBolus = SignedInsulinAmount.ZERO)
        }
        return output
    }
}
