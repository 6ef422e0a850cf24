/*
 * When the input asks for meal-to-correction conversion, folds the meal bolus of historic records
 * that have a meal bolus but no carbs into their correction bolus. Confirmed and user-selected
 * values are merged separately, then the meal fields are cleared, and the total bolus is left as
 * it was. Without the conversion, the same input object is returned.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.input.hasMealBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealCarbs
import com.meldalio.android.boluscalculator.engine.input.hasMealToCorrectionBolusConversion

class MealToCorrectionBolusInputSanitizer : InputSanitizer {
    override fun sanitize(input: BolusCalculatorInput): BolusCalculatorInput {
        if (input.hasMealToCorrectionBolusConversion()) {
            val sanitizedInput =
                input.historicRecords.map {
                    if (shouldRecordBeSanitized(it)) {
                        moveMealToCorrectionBolus(it)
                    } else {
                        it
                    }
                }.toList()
            return input.copy(historicRecords = sanitizedInput)
        }
        return input
    }

    /**
     * Records that already have carbs keep their meal bolus.
     */
    private fun shouldRecordBeSanitized(record: BolusCalculatorInputRecord): Boolean {
        return record.hasMealBolus() && !record.hasMealCarbs()
    }

    private fun moveMealToCorrectionBolus(
        record: BolusCalculatorInputRecord
    ): BolusCalculatorInputRecord {
        // The sum is null only when both parts are null. A missing part counts as zero, so
        // correction 1.5 plus meal 2.0 gives 3.5, and meal 2.0 alone gives 2.0.
        val confirmedCorrectionBolus =
            if (record.confirmedCorrectionBolus != null || record.confirmedMealBolus != null) {
                (record.confirmedCorrectionBolus ?: SignedInsulinAmount.ZERO) +
                    (record.confirmedMealBolus ?: SignedInsulinAmount.ZERO)
            } else {
                null
            }
        val userSelectedCorrectionBolus =
            if (record.userSelectedCorrectionBolus != null || record.userSelectedMealBolus != null) {
                (record.userSelectedCorrectionBolus ?: SignedInsulinAmount.ZERO) +
                    (record.userSelectedMealBolus ?: SignedInsulinAmount.ZERO)
            } else {
                null
            }
        return record.copy(
            userSelectedCorrectionBolus = userSelectedCorrectionBolus,
            userSelectedMealBolus = null,
            confirmedCorrectionBolus = confirmedCorrectionBolus,
            confirmedMealBolus = null
        )
    }
}
