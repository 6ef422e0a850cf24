/*
 * Chains the listed sanitizers into one step, feeding each the output of the one before and
 * returning the last result. Order matters: the record count limit is checked after hypo pairing
 * may have split records. An exception thrown by any step stops the remaining steps.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput

class InputSanitizerRunner : InputSanitizer {

    private val inputSanitizers: List<InputSanitizer> = listOf(
        PreventBolusHypoParingInputSanitizer(),
        LimitedHistoryInputSanitizer(),
        MealToCorrectionBolusInputSanitizer(),
        PreventBolusInCurrentRecordInputSanitizer(),
        BloodGlucoseInputSanitizer(),
        CarbInputSanitizer(),
        MealRiseTriggerInputSanitizer(),
        TargetRangeInputSanitizer(),
        ChronologicalOrderInputSanitizer()
    )

    override fun sanitize(input: BolusCalculatorInput): BolusCalculatorInput {
        var sanitizedInput = input
        for (sanitizer in inputSanitizers) {
            sanitizedInput = sanitizer.sanitize(sanitizedInput)
        }
        return sanitizedInput
    }
}
