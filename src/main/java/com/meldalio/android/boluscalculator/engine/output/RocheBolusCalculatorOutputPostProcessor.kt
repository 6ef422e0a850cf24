/*
 * Runs safety checks on an output that has already been sanitized and pairs it with at most one
 * warning. The checks run in a fixed order. First, if any of three BG fields is above
 * constants.maxAllowedBGCalc, it throws. Next, a total above the system warning limit is trimmed.
 * Only after that is the user's stored maxBolus compared. Because the system branch returns early,
 * a trimmed bolus never also gets the user-limit warning.
 */
package com.meldalio.android.boluscalculator.engine.output

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.engine.RocheBolusCalculatorConstants
import com.meldalio.android.boluscalculator.engine.errors.AllowedBgCalculationOverflowException

object RocheBolusCalculatorOutputPostProcessor {

    @Throws(AllowedBgCalculationOverflowException::class)
    fun postProcessOutput(
        sanitizedOutput: RocheBolusCalculatorOutput,
        unsanitizedCurrentSettings: BolusCalculatorSettings.StoredBolusCalculatorSettings,
        constants: RocheBolusCalculatorConstants,
    ): OutputPostProcessingResult {
        // High BG values
        val isAnyHighBgAboveThreshold = sanitizedOutput.currentDeltaBg > constants.maxAllowedBGCalc ||
            sanitizedOutput.currentlyAllowedBg > constants.maxAllowedBGCalc ||
            sanitizedOutput.maxAllowedBg > constants.maxAllowedBGCalc

        // Throwing here means no output or warning reaches the caller.
        if (isAnyHighBgAboveThreshold) throw AllowedBgCalculationOverflowException()

        // Safety Bolus
        val isAboveMaxBolus = sanitizedOutput.recommendedTotalBolus > constants.maxBolusWarningLimit
        if (isAboveMaxBolus) {
            val recommendedTotal = sanitizedOutput.recommendedTotalBolus
            val overMaxBolusAmount = recommendedTotal - constants.maxBolusWarningLimit
            // The whole excess is taken from the meal part first, for example total 30, limit 25,
            // meal 3 gives an excess of 5 and a meal of -2 after subtraction.
            val mealAfterSubtraction = sanitizedOutput.recommendedMealBolus - overMaxBolusAmount
            val updated = sanitizedOutput.copy(
                recommendedTotalBolus = constants.maxBolusWarningLimit,
            ).let {
                // If the meal can't absorb the excess, the meal goes to zero and the rest comes
                // off the correction. In the example, the correction of 27 plus -2 gives 25, so
                // meal plus correction again equals the capped total.
                if (mealAfterSubtraction < SignedInsulinAmount.ZERO) {
                    it.copy(
                        recommendedMealBolus = SignedInsulinAmount.ZERO,
                        recommendedCorrectionBolus = it.recommendedCorrectionBolus + mealAfterSubtraction,
                    )
                } else {
                    // The meal covers the whole excess, so the correction stays unchanged.
                    it.copy(recommendedMealBolus = mealAfterSubtraction)
                }
            }.copy(bolusReduced = true)

            return OutputPostProcessingResult(
                output = updated,
                warning = RocheBolusCalculatorWarning.SystemMaxBolusExceeded(constants.maxBolusWarningLimit),
            )
        }

        // User Defined MaxBolus
        val isAboveUserMaxBolus = sanitizedOutput.recommendedTotalBolus > SignedInsulinAmount(unsanitizedCurrentSettings.maxBolus.toInt())
        // This check only adds a warning. The output goes out unchanged, with the stored maxBolus
        // converted using toInt() before it is compared.
        if (isAboveUserMaxBolus) {
            return OutputPostProcessingResult(
                output = sanitizedOutput,
                warning = RocheBolusCalculatorWarning.UserMaxBolusExceeded(SignedInsulinAmount(unsanitizedCurrentSettings.maxBolus.toInt())),
            )
        }

        return OutputPostProcessingResult(
            output = sanitizedOutput,
            warning = RocheBolusCalculatorWarning.None,
        )
    }
}
