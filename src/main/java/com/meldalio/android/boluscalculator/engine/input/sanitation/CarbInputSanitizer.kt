/*
 * Rounds carbohydrate amounts when the current carbs unit is not GRAMS. This covers meal carbs in
 * the current and historic records, and snack size and carb insulin ratios in the current and
 * historic settings. sanitize reads gramsPerUnit once from the current settings and threads it
 * through four copy steps, each replacing one part of the input. Every value goes through
 * sanitizeCarbValue, which passes the conversion as a float factor with a 0.1 resolution to
 * Carbs.roundWithConversionFactor.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.HistoricSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput

/**
 * Sanitizer in charge of rounding all carb values with the configured grams per unit
 * when the carbs unit is not [CarbsUnit.GRAMS].
 */
class CarbInputSanitizer: InputSanitizer {
    override fun sanitize(input: BolusCalculatorInput): BolusCalculatorInput {
        if (input.currentSettings.carbsUnit == CarbsUnit.GRAMS) {
            return input
        }
        // Taken from the current settings only and applied to historic settings too; for example,
        // gramsPerUnit 12 reaches roundWithConversionFactor as 12.0F.
        val conversion = input.currentSettings.gramsPerUnit
        // Each step replaces a different part of the input, so their order does not matter; the
        // conversion is passed explicitly because the class holds no state.
        return sanitizeHistoricSettings(
            sanitizeCurrentSettings(
                sanitizeHistoricRecords(
                    sanitizeCurrentRecord(input, conversion),
                    conversion
                ),
                conversion
            ),
            conversion
        )
    }
    /**
     * Rebuilds the ratio with the insulin amount kept and carbsInGrams rounded. sanitizeCarbValue
     * returns Carbs?, so the non-null field needs !!, which throws for a null result.
     */
    private fun sanitizeCarbInsulinRatio(carbInsulinRatio: TimeDependantSetting<CarbInsulinRatio>, conversion: Int): TimeDependantSetting<CarbInsulinRatio> {
        return when (carbInsulinRatio) {
            is TimeDependantSetting.SingleValue -> {
                TimeDependantSetting.SingleValue(
                    singleValue = CarbInsulinRatio(
                        insulin = carbInsulinRatio.value.insulin,
                        carbsInGrams = sanitizeCarbValue(carbInsulinRatio.value.carbsInGrams, conversion)!!
                    )
                )
            }
            is TimeDependantSetting.MultipleValues -> {
                TimeDependantSetting.MultipleValues(
                    secondsToValuesMap = LinkedHashMap(carbInsulinRatio.valuesMap.mapValues {
                        CarbInsulinRatio(
                            insulin = it.value.insulin,
                            carbsInGrams = sanitizeCarbValue(it.value.carbsInGrams, conversion)!!
                        )
                    })
                )
            }
        }
    }

    /**
     * Null is handled explicitly here: absent meal carbs stay null, while callers that need a
     * value assert the result with !!.
     */
    private fun sanitizeCarbValue(carbs: Carbs?, conversion: Int): Carbs? {
        if (carbs == null) {
            return null
        }
        return carbs.roundWithConversionFactor(
            conversionFactor = conversion.toFloat(),
            resolution = CARB_DISPLAY_RESOLUTION
        )
    }

    private fun sanitizeCurrentRecord(input: BolusCalculatorInput, conversion: Int): BolusCalculatorInput {
        return input.copy(currentRecord = with(input.currentRecord) {
            // Only mealCarbohydrates is rounded; records without carbs keep null.
            copy(mealCarbohydrates = sanitizeCarbValue(mealCarbohydrates, conversion))
        })
    }

    private fun sanitizeCurrentSettings(input: BolusCalculatorInput, conversion: Int): BolusCalculatorInput {
        return input.copy(currentSettings = with(input.currentSettings) {
            copy(
                carbInsulinRatio = sanitizeCarbInsulinRatio(carbInsulinRatio, conversion),
                snackSize = sanitizeCarbValue(snackSize, conversion)!!
            )
        })
    }

    private fun sanitizeHistoricRecords(input: BolusCalculatorInput, conversion: Int): BolusCalculatorInput {
        return input.copy(historicRecords = input.historicRecords.map {
            it.copy(mealCarbohydrates = sanitizeCarbValue(it.mealCarbohydrates, conversion))
        })
    }

    private fun sanitizeHistoricSettings(input: BolusCalculatorInput, conversion: Int): BolusCalculatorInput {
        // Builds a new HistoricSettings rather than editing the input's. It asserts that settings
        // exist for every represented date and re-adds each one under the same date.
        return input.copy(historicSettings = HistoricSettings().apply {
            input.historicSettings.getRepresentedDates().forEach { date ->
                input.historicSettings.getSettings(date)!!.let {
                    addSettings(
                        date,
                        it.copy(
                            carbInsulinRatio = sanitizeCarbInsulinRatio(it.carbInsulinRatio, conversion),
                            snackSize = sanitizeCarbValue(it.snackSize, conversion)!!
                        )
                    )
                }
            }
        })
    }

    companion object {
        /**
         * Resolution passed with the grams-per-unit factor for every carb value, current and
         * historic.
         */
        private const val CARB_DISPLAY_RESOLUTION: Float = 0.1F
    }
}
