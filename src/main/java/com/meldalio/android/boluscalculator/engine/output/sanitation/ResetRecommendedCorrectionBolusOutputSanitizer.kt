package com.meldalio.android.boluscalculator.engine.output.sanitation

import com.meldalio.android.boluscalculator.engine.errors.OutputSanitationException
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorOutput
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings

/**
 * A step of the dosing output chain whose rule no file holds. Until the rule is supplied, this step
 * refuses every output, so the chain aborts and the engine gives no advice rather than advice this
 * step has not checked.
 */
internal class ResetRecommendedCorrectionBolusOutputSanitizer : OutputSanitizer {

    override fun sanitize(
        output: RocheBolusCalculatorOutput,
        currentRecord: BolusCalculatorInputRecord,
        currentSettings: BolusCalculatorSettings.StoredBolusCalculatorSettings,
    ): RocheBolusCalculatorOutput = throw OutputSanitationException("ResetRecommendedCorrectionBolusOutputSanitizer: the dosing rule of this step is not available")
}
