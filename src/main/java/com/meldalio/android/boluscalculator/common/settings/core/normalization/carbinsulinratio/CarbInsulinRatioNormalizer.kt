/*
 * Re-expresses stored carb-to-insulin ratios after the grams-per-unit setting changes. normalize
 * returns null when either input is null. Otherwise it rebuilds a SingleValue, or a MultipleValues
 * filled entry by entry under the same time keys. Each ratio is first reduced to grams per one
 * unit of insulin. With a setting of 1, that figure is clamped to the validator's gram range and
 * stored as 1 U to n g. For any other setting it is converted to insulin units, clamped to the
 * validator's insulin range and stored as x U to gramsPerUnit g.
 */
package com.meldalio.android.boluscalculator.common.settings.core.normalization.carbinsulinratio

import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.common.settings.core.converter.CarbInsulinRatioConverter
import com.meldalio.android.boluscalculator.common.settings.core.validation.carbinsulinratio.CarbInsulinRatioValidator
import java.math.RoundingMode

class CarbInsulinRatioNormalizer(
    private val carbInsulinRatioValidator: CarbInsulinRatioValidator,
    private val carbInsulinRatioConverter: CarbInsulinRatioConverter
) {

    private fun convertTimeDependantSettings(
        valuesSettingMap: Map<Int, CarbInsulinRatio>,
        gramsPerUnitValue: Int
    ): TimeDependantSetting.MultipleValues<CarbInsulinRatio> {
        val result = TimeDependantSetting
            .MultipleValues<CarbInsulinRatio>()
        valuesSettingMap.entries.forEach {
            // Keys are copied unchanged, so the time slots of the schedule stay the same and only
            // the ratios are rewritten.
            result.setValueAt(it.key, getNormalizedValue(it.value, gramsPerUnitValue))
        }
        return result
    }

    private fun getNormalizedValue(
        carbInsulinRatio: CarbInsulinRatio,
        gramsPerUnitValue: Int
    ): CarbInsulinRatio =
        when {
            // A ratio whose carbs equal Carbs.MINUS_ONE is a placeholder entry. It is returned as
            // is and never divided or clamped.
            carbInsulinRatio.carbsInGrams.areSame(Carbs.MINUS_ONE) -> carbInsulinRatio
            gramsPerUnitValue == 1 -> getNormalizedValueGrams(carbInsulinRatio)
            else -> getNormalizedValueInsulin(carbInsulinRatio, gramsPerUnitValue)
        }

    private fun getNormalizedValueGrams(carbInsulinRatio: CarbInsulinRatio): CarbInsulinRatio {
        val ratioGramValue = carbInsulinRatioValidator.minGramValue().value
        val maxGramValue = carbInsulinRatioValidator.maxGramValue()
        // Reduces the ratio to grams per single unit, rounding half-even. For example, 30 g over 2
        // U gives 15.
        val calculatedGrams = carbInsulinRatio.carbsInGrams.value.divide(
                carbInsulinRatio.insulin.value,
                RoundingMode.HALF_EVEN
        )
        // In-range values are kept, values above the maximum are capped to it, and any remaining
        // value (below the minimum) becomes the minimum. Every result is expressed against exactly
        // one insulin unit.
        return when {
            calculatedGrams >= ratioGramValue && calculatedGrams <= maxGramValue.value -> {
                CarbInsulinRatio(
                    insulin = SignedInsulinAmount.ONE,
                    carbsInGrams = Carbs(calculatedGrams.toDouble())
                )
            }
            calculatedGrams >= ratioGramValue && calculatedGrams > maxGramValue.value -> {
                CarbInsulinRatio(
                    insulin = SignedInsulinAmount.ONE,
                    carbsInGrams = Carbs(maxGramValue.value.toDouble())
                )
            }
            else -> {
                CarbInsulinRatio(
                    insulin = SignedInsulinAmount.ONE,
                    carbsInGrams = Carbs(ratioGramValue.toDouble())
                )
            }
        }
    }

    private fun getNormalizedValueInsulin(
        carbInsulinRatio: CarbInsulinRatio,
        gramsPerUnitValue: Int
    ): CarbInsulinRatio {
        val ratioInsulinMinValue = carbInsulinRatioValidator.minInsulinValue()
        // The insulin maximum depends on the new grams-per-unit setting, while the minimum does
        // not.
        val ratioInsulinMaxValue = carbInsulinRatioValidator.maxInsulinValue(gramsPerUnitValue)
        // Grams per single unit of insulin
        val calculatedGrams = Carbs(
            carbInsulinRatio.carbsInGrams.value.divide(
                    carbInsulinRatio.insulin.value,
                    RoundingMode.HALF_EVEN
            ).toDouble()
        )
        // Clamping happens in insulin units. An out-of-range value is turned back into grams so
        // that all three branches below yield grams for the final conversion.
        val calculatedUnits = carbInsulinRatioConverter.convertToInsulinUnits(
            calculatedGrams,
            gramsPerUnitValue
        )
        val calculatedGramsFromUnits = if (calculatedUnits < ratioInsulinMinValue) {
            carbInsulinRatioConverter.convertToGrams(ratioInsulinMinValue, gramsPerUnitValue)
        } else if (calculatedUnits > ratioInsulinMaxValue) {
            carbInsulinRatioConverter.convertToGrams(ratioInsulinMaxValue, gramsPerUnitValue)
        } else {
            calculatedGrams
        }
        // The stored ratio always carries gramsPerUnitValue grams of carbs. Its insulin amount is
        // derived from the possibly clamped grams-per-unit figure.
        return CarbInsulinRatio(
            insulin = carbInsulinRatioConverter.convertToInsulinUnits(
                calculatedGramsFromUnits,
                gramsPerUnitValue
            ),
            carbsInGrams = Carbs(gramsPerUnitValue)
        )
    }

    fun normalize(
        oldCarbInsulinRatio: TimeDependantSetting<CarbInsulinRatio>?,
        newValueGramsPerUnit: Int?
    ): TimeDependantSetting<CarbInsulinRatio>? = if (newValueGramsPerUnit == null
            || oldCarbInsulinRatio == null
    ) {
        null
    } else when (oldCarbInsulinRatio) {
        is TimeDependantSetting.SingleValue -> {
            TimeDependantSetting
                .SingleValue(
                    getNormalizedValue(
                            oldCarbInsulinRatio.singleValue,
                            newValueGramsPerUnit
                    )
                )
        }
        is TimeDependantSetting.MultipleValues -> {
            convertTimeDependantSettings(
                oldCarbInsulinRatio.valuesMap,
                newValueGramsPerUnit
            )
        }
    }

    companion object {
        const val PLACEHOLDER_VALUE = -1f
    }
}
