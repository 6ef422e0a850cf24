/*
 * Turns carbohydrate amounts held in grams into display text in the user's chosen carbs unit, and
 * produces the label for each unit. Labels for grams and custom exchanges come from string
 * resources cut at the "--" delimiter, and every other unit is labelled from the CarbRatio that
 * carbRatioHelper returns for it. formatValue divides grams by gramsPerUnit and picks either a
 * whole-number format or a one-decimal format. The explicit decimals flag decides that choice when
 * it is given; otherwise the choice depends on whether the unit is grams. Every call builds its
 * own formatter, so no formatting state is shared between calls.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs

import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.BolusCalculatorConstants
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

class CarbsFormatter(
    private val carbRatioHelper: CarbRatioHelper,
    private val resourceProvider: ResourceProvider,
) {
    companion object {
        //represents "splitter" in "50g -- 2ex -- 3xe"
        private const val EXCHANGES_DELIMITER = "--"
    }

    fun carbRatio(carbsUnit: CarbsUnit): CarbRatio = carbRatioHelper.getCarbRatioForId(carbsUnit)

    // region format unit
    fun formatCarbsUnit(carbsUnit: CarbsUnit): String =
        when (carbsUnit) {
            CarbsUnit.GRAMS -> formatTranslatedValue(resourceProvider.getString(R.string.msbc_bolusCalculatorCarbsUnitGramsDetailed))
            CarbsUnit.UNIT_CUSTOM -> formatTranslatedValue(resourceProvider.getString(R.string.msbc_bolusCalculatorCarbsUnitExchangesDetailed))
            else -> formatCustomValue(carbsUnit)
        }

    /**
     * Keeps only the text before the first "--", including any space in front of it; a string
     * without the delimiter is returned whole.
     */
    private fun formatTranslatedValue(carbsUnit: String): String =
        carbsUnit.substringBefore(EXCHANGES_DELIMITER)

    private fun formatCustomValue(carbsUnit: CarbsUnit): String {
        val carbRatio = carbRatioHelper.getCarbRatioForId(carbsUnit)
        return "${carbRatio.pluralName} (${carbRatio.unit})"
    }
    // endregion

    fun formatMaxWarningCarbValue(unit: CarbsUnit, gramsPerUnit: Int): String {
        // With one gram per unit, the gram maximum is shown as an integer. Otherwise it is divided
        // and rounded UP to one decimal, so the shown limit is never below the exact quotient: a
        // maximum of 100 at 12 grams per unit gives 8.33…, shown as 8.4.
        return if (gramsPerUnit == 1) {
            "${BolusCalculatorConstants.CARBS_WARNING_MAX_GRAMS.value.toInt()} ${carbRatio(unit).unit}"
        } else {
            val formatter = DecimalFormat().apply {
                roundingMode = RoundingMode.UP
                minimumFractionDigits = 1
                maximumFractionDigits = 1
            }
            "${formatter.format(BolusCalculatorConstants.CARBS_WARNING_MAX_GRAMS.toFloat() / gramsPerUnit)} ${carbRatio(unit).unit}"
        }
    }

    /**
     * Grams are shown as whole numbers, and every other unit with one decimal.
     */
    private fun getNumberFormat(selectedUnit: CarbsUnit): NumberFormat =
        getNumberFormat(selectedUnit != CarbsUnit.GRAMS)

    fun formatValue(
        mealCarbInGrams: Carbs?,
        selectedUnit: CarbsUnit,
        gramsPerUnit: Int,
        includeUnit: Boolean = false,
        decimals: Boolean? = null,
    ): String? {
        return if (mealCarbInGrams != null) {
            // A non-null decimals argument overrides the unit-based choice of format.
            val numberFormat = decimals?.let { getNumberFormat(it) }
                ?: getNumberFormat(selectedUnit)
            // For example, 45 g at 10 grams per unit in a non-gram unit gives 4.5, shown as "4.5",
            // with the unit label added after a space when includeUnit is set.
            return numberFormat
                .format(mealCarbInGrams.toFloat() / gramsPerUnit)
                .let {
                    if (includeUnit)
                        "$it ${carbRatioHelper.getCarbRatioForId(selectedUnit).unit}"
                    else
                        it
                }
        } else null
    }

    private fun getNumberFormat(treatAsFraction: Boolean): NumberFormat {
        return if (!treatAsFraction) {
            // The "0" pattern rounds HALF_UP to an integer with no grouping, so 12.5 becomes "13".
            DecimalFormat("0").apply {
                roundingMode = RoundingMode.HALF_UP
            }
        } else {
            // Uses the default-locale NumberFormat; the rounding and digit settings are applied
            // only when that instance is a DecimalFormat.
            NumberFormat.getInstance().apply {
                if (this is DecimalFormat) {
                    roundingMode = RoundingMode.HALF_UP
                    minimumFractionDigits = 1
                    maximumFractionDigits = 1
                }
            }
        }
    }
}
