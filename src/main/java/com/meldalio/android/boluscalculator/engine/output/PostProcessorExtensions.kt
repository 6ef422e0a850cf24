/*
 * Turns a post-processed calculator output into one of two BolusCalculatorResult variants, a bolus
 * advice or a carb suggestion. Each optional field is copied only when its bit is set in the
 * output's recordContents, as tested by hasRecordContent. Otherwise it becomes null, so an
 * unflagged field's raw value never reaches the result. The warning, the caller's input and the
 * insulin sensitivity pass through unchanged, as does the bolusReduced or carbsCapped flag.
 */
package com.meldalio.android.boluscalculator.engine.output

import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput

/**
 * Builds the bolus variant from the three recommended bolus amounts plus the shared target and
 * glucose fields; carbSuggestion is not read here. Example: recordContents 0x0005 (0x0001 or
 * 0x0004) keeps the correction and total bolus and sets the meal bolus and every other gated field
 * to null.
 */
fun OutputPostProcessingResult.toBolusAdvice(
    inputUsedForCalc: BolusCalculatorInput,
    insulinSensitivity: InsulinSensitivity,
): BolusCalculatorResult.BolusAdvice {
    return BolusCalculatorResult.BolusAdvice(
        recommendedCorrectionBolus = if (output.hasRecordContent(OutputRecordContentFlags.RECOMMENDED_CORRECTION_BOLUS)) output.recommendedCorrectionBolus else null,
        recommendedMealBolus = if (output.hasRecordContent(OutputRecordContentFlags.RECOMMENDED_MEAL_BOLUS)) output.recommendedMealBolus else null,
        recommendedTotalBolus = if (output.hasRecordContent(OutputRecordContentFlags.RECOMMENDED_TOTAL_BOLUS)) output.recommendedTotalBolus else null,
        currentTarget = if (output.hasRecordContent(OutputRecordContentFlags.CURRENT_TARGET)) output.currentTarget else null,
        correctionMealIncrease = if (output.hasRecordContent(OutputRecordContentFlags.CORRECTION_MEAL_INCREASE)) output.correctionMealIncrease else null,
        correctionDeltaBloodGlucose = if (output.hasRecordContent(OutputRecordContentFlags.CORRECTION_DELTA_BG)) output.correctionDeltaBg else null,
        currentlyAllowedBloodGlucose = if (output.hasRecordContent(OutputRecordContentFlags.CURRENT_ALLOWED_BG)) output.currentlyAllowedBg else null,
        currentDeltaBG = if (output.hasRecordContent(OutputRecordContentFlags.CURRENT_ALLOWED_DELTA_BG)) output.currentDeltaBg else null,
        maxAllowedBG = if (output.hasRecordContent(OutputRecordContentFlags.MAX_ALLOWED_BG)) output.maxAllowedBg else null,
        bolusReduced = output.bolusReduced,
        insulinSensitivity = insulinSensitivity,
        warning = warning,
        input = inputUsedForCalc
    )
}

/**
 * Builds the carb variant: carbSuggestion takes the place of the bolus amounts, and carbsCapped
 * stands where the bolus variant carries bolusReduced. As in toBolusAdvice, currentDeltaBG is
 * gated by CURRENT_ALLOWED_DELTA_BG, while correctionDeltaBloodGlucose uses CORRECTION_DELTA_BG.
 */
fun OutputPostProcessingResult.toCarbSuggestion(
    inputUsedForCalc: BolusCalculatorInput,
    insulinSensitivity: InsulinSensitivity,
): BolusCalculatorResult.CarbSuggestion {
    return BolusCalculatorResult.CarbSuggestion(
        carbSuggestion = if (output.hasRecordContent(OutputRecordContentFlags.CARB_SUGGESTION)) output.carbSuggestion else null,
        currentTarget = if (output.hasRecordContent(OutputRecordContentFlags.CURRENT_TARGET)) output.currentTarget else null,
        correctionMealIncrease = if (output.hasRecordContent(OutputRecordContentFlags.CORRECTION_MEAL_INCREASE)) output.correctionMealIncrease else null,
        correctionDeltaBloodGlucose = if (output.hasRecordContent(OutputRecordContentFlags.CORRECTION_DELTA_BG)) output.correctionDeltaBg else null,
        currentlyAllowedBloodGlucose = if (output.hasRecordContent(OutputRecordContentFlags.CURRENT_ALLOWED_BG)) output.currentlyAllowedBg else null,
        currentDeltaBG = if (output.hasRecordContent(OutputRecordContentFlags.CURRENT_ALLOWED_DELTA_BG)) output.currentDeltaBg else null,
        maxAllowedBG = if (output.hasRecordContent(OutputRecordContentFlags.MAX_ALLOWED_BG)) output.maxAllowedBg else null,
        carbsCapped = output.carbsCapped,
        insulinSensitivity = insulinSensitivity,
        warning = warning,
        input = inputUsedForCalc
    )
}
