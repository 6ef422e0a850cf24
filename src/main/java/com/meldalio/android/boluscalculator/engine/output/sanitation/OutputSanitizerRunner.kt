/*
 * Runs the five sanitizers in a fixed order, passing each one's result to the next through fold,
 * so each step sees all earlier changes. The output as created is the fold's starting value, and
 * an OutputSanitationException from any step stops the chain.
 */
package com.meldalio.android.boluscalculator.engine.output.sanitation

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.engine.errors.OutputSanitationException
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorOutput

/**
 * This class runs all the [OutputSanitizer] in a chain after the output was created.
 */
internal object OutputSanitizerRunner {

    @Throws(OutputSanitationException::class)
    fun sanitize(
        output: RocheBolusCalculatorOutput,
        currentRecord: BolusCalculatorInputRecord,
        currentSettings: BolusCalculatorSettings.StoredBolusCalculatorSettings,
    ): RocheBolusCalculatorOutput {
        // A new instance of each sanitizer is built on every call. Reordering the list changes
        // results, for example moving the zero clamp before the bolus steps would let them produce
        // a negative total again.
        return listOf(
            ResetRecommendedCorrectionBolusOutputSanitizer(),
            RecommendedBolusOutputSanitizer(),
            ClampTotalBolusToZeroOutputSanitizer(),
            CarbSuggestionOutputSanitizer(),
            MaxAllowedBgOutputSanitizer(),
        ).fold(output) { previousOutput, sanitizer ->
            sanitizer.sanitize(
                previousOutput,
                currentRecord,
                currentSettings,
            )
        }
    }
}
