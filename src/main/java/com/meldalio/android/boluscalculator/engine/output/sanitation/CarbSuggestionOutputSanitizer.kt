/*
 * Rounds the carb suggestion to resolution 1 and clamps it to the range 12 to 240. This only
 * happens when the record's content flags mark a carb suggestion as present; otherwise the output
 * is returned untouched.
 */
package com.meldalio.android.boluscalculator.engine.output.sanitation

import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.output.OutputRecordContentFlags
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorOutput
import com.meldalio.android.boluscalculator.engine.output.hasRecordContent

internal class CarbSuggestionOutputSanitizer : OutputSanitizer {

    override fun sanitize(
        output: RocheBolusCalculatorOutput,
        currentRecord: BolusCalculatorInputRecord,
        currentSettings: BolusCalculatorSettings.StoredBolusCalculatorSettings,
    ): RocheBolusCalculatorOutput {
        if (!output.hasRecordContent(OutputRecordContentFlags.CARB_SUGGESTION)) return output
        val roundedOutput: RocheBolusCalculatorOutput = output.copy(
            carbSuggestion = output.carbSuggestion.roundedWithResolution(1f),
        )
        // Rounding happens before clamping, so the bounds are tested against the rounded value. A
        // bound that replaces the value is itself passed through the same resolution-1 rounding.
        val aboveMinOutput = if (roundedOutput.carbSuggestion < MIN_CARB_SUGGESTION) {
            roundedOutput.copy(carbSuggestion = MIN_CARB_SUGGESTION.roundedWithResolution(1f))
        } else {
            roundedOutput
        }
        // The lower bound is applied first, then the upper, so a value can only move toward one
        // bound, for example 300 becomes 240 and 5 becomes 12.
        val belowMaxOutput = if (aboveMinOutput.carbSuggestion > MAX_CARB_SUGGESTION) {
            aboveMinOutput.copy(carbSuggestion = MAX_CARB_SUGGESTION.roundedWithResolution(1f))
        } else {
            aboveMinOutput
        }
        return belowMaxOutput
    }

    /**
     * These are the inclusive bounds of the suggestion; values exactly at 12 or 240 are kept as
     * they are.
     */
    companion object {
        val MIN_CARB_SUGGESTION = Carbs(12)
        val MAX_CARB_SUGGESTION = Carbs(240)
    }
}
