/*
 * Gives carbs to historic records that have a meal bolus but no carbs, so those boluses are
 * treated like a meal. Each record reads the settings valid at its own time and gets carbs one
 * above the snack size. Confirmed records are judged by their confirmed bolus fields, and
 * unconfirmed ones by their user-selected fields.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.engine.errors.InputSanitationException
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord

class MealRiseTriggerInputSanitizer : InputSanitizer {

    override fun sanitize(input: BolusCalculatorInput): BolusCalculatorInput {
        // Every historic record needs settings at its time, even one that ends up unchanged;
        // otherwise an InputSanitationException is thrown.
        val sanitizedRecords = input.historicRecords.map { record ->
            val settings = input.historicSettings.getSettings(record.zonedDateTime)
                ?: throw InputSanitationException("no settings for historic record")

            // For example, a snack size of 10 gives 11.
            val snackSizeWithTrigger = settings.snackSize + 1

            val sanitizedRecord = record

            // For confirmed
            .let {
                if (it.mealCarbohydrates != null || !it.confirmedInsulin) {
                    return@let it
                }
                // Elvis binds tighter than >, so a null bolus counts as zero. Both the total and
                // the meal bolus must be above zero, so a record with a total bolus but no meal
                // bolus keeps its missing carbs.
                if (it.confirmedTotalBolus ?: SignedInsulinAmount.ZERO > SignedInsulinAmount.ZERO &&
                    it.confirmedMealBolus ?: SignedInsulinAmount.ZERO > SignedInsulinAmount.ZERO
                ) {
                    return@let it.copy(mealCarbohydrates = snackSizeWithTrigger)
                } else {
                    return@let it
                }
            }

            // For unconfirmed
            .let {
                if (it.mealCarbohydrates != null || it.confirmedInsulin) {
                    return@let it
                }
                if (it.userSelectedTotalBolus ?: SignedInsulinAmount.ZERO > SignedInsulinAmount.ZERO &&
                    it.userSelectedMealBolus ?: SignedInsulinAmount.ZERO > SignedInsulinAmount.ZERO
                ) {
                     it.copy(mealCarbohydrates = snackSizeWithTrigger)
                } else {
                    it
                }
            }

            return@map sanitizedRecord
        }
        return input.copy(historicRecords = sanitizedRecords)
    }
}
