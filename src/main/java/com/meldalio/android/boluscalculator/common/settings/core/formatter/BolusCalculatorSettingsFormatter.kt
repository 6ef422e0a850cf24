/*
 * Turns bolus calculator settings into display strings by handing each kind of value to its own
 * formatter. Every method returns null whenever the value or the unit it needs is missing.
 * Carb-insulin ratios that vary over the day are grouped into labelled time ranges by the
 * inherited getTimeBlocksForTimeDependantValues. That method uses the same TimeFormatter that
 * formats acting and offset times. Each range's ratio is then shown either as grams or as insulin
 * units, depending on gramsPerUnit.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.DiabetesType
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.diabetestype.DiabetesTypeFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulinincrement.InsulinPrecisionFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.maxbolus.MaxBolusFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter

/**
 * Passes its TimeFormatter to the superclass, which uses it to build the time-range labels
 * returned by formatCarbInsulinRatioToTimeBlocks.
 */
class BolusCalculatorSettingsFormatter(
    private val diabetesTypeFormatter: DiabetesTypeFormatter,
    private val hypoFormatter: HypoFormatter,
    private val bloodSugarFormatter: BloodSugarFormatter,
    private val carbsFormatter: CarbsFormatter,
    private val insulinPrecisionFormatter: InsulinPrecisionFormatter,
    private val insulinFormatter: InsulinFormatter,
    private val maxBolusFormatter: MaxBolusFormatter,
    private val timeFormatter: TimeFormatter,
) : TimeDependantFormatter<CarbInsulinRatio>(timeFormatter) {

    // region Diabetes Type
    fun formatDiabetesType(type: DiabetesType?): String? = type?.let {
        diabetesTypeFormatter.unit(type)
    }
    // endregion

    // region Hypo
    fun formatHypo(hypo: BloodGlucose?, bloodSugarUnit: BloodSugarUnit?): String? =
        if (hypo != null && bloodSugarUnit != null) {
            // Both the value and the unit must be present, because the unit chooses how the hypo
            // value is shown.
            hypoFormatter.formatValueWithUnit(hypo, bloodSugarUnit)
        } else null
    // endregion

    // region BG Unit
    fun formatBloodSugarUnit(bloodSugarUnit: BloodSugarUnit?): String? =
        bloodSugarUnit?.let { bloodSugarFormatter.unit(bloodSugarUnit) }
    // endregion

    // region Carbs unit
    fun formatCarbsUnit(carbsUnit: CarbsUnit?): String? =
        carbsUnit?.let { carbsFormatter.formatCarbsUnit(carbsUnit) }
    // endregion

    // region Insulin precision
    fun formatInsulinPrecision(insulinPrecision: InsulinPrecisionUnit?): String? =
        insulinPrecision?.let {
            insulinPrecisionFormatter.formatValue(insulinPrecision)
        }
    // endregion

    // region Max Bolus
    fun formatMaxBolus(maxBolus: Int?): String? =
        maxBolus?.let {
            maxBolusFormatter.formatValue(maxBolus)
        }
    // endregion

    // region Meal Rise
    fun formatMealRise(mealRise: BloodGlucose?, bloodSugarUnit: BloodSugarUnit?): String? =
        if (mealRise != null && bloodSugarUnit != null) {
            // formatValue is given MG_DL as the source unit and the chosen unit as the target. The
            // unit label for the chosen unit is then appended after one space.
            listOf(
                bloodSugarFormatter.formatValue(
                    mealRise,
                    BloodSugarUnit.MG_DL, bloodSugarUnit,
                ),
                " ",
                bloodSugarFormatter.unit(bloodSugarUnit),
            ).joinToString(separator = "")
        } else {
            null
        }
    // endregion

    // region CarbInsulin ratio
    fun formatCarbInsulinRatioToTimeBlocks(
        timeDependantSetting: TimeDependantSetting<CarbInsulinRatio>?,
        carbsUnit: CarbsUnit?,
        gramsPerUnit: Int?,
    ): Map<String, String?> {
        // Keys are time-range labels, or ALL_DAY_PLACEHOLDER for a SingleValue. Values are null
        // when the unit or gramsPerUnit is missing. A null setting gives an empty map.
        return when (timeDependantSetting) {
            is TimeDependantSetting.SingleValue -> {
                mapOf(ALL_DAY_PLACEHOLDER to formatCarbsValue(timeDependantSetting.value, carbsUnit, gramsPerUnit))
            }
            is TimeDependantSetting.MultipleValues -> {
                getTimeBlocksForTimeDependantValues(timeDependantSetting)
                    .mapValues {
                        // Each merged time range keeps its label as the key, and only the ratio is
                        // replaced by its formatted text.
                        formatCarbsValue(it.value, carbsUnit, gramsPerUnit)
                    }
            }
            null -> mutableMapOf()
        }
    }

    private fun formatCarbsValue(
        value: CarbInsulinRatio?,
        selectedUnit: CarbsUnit?,
        gramsPerUnit: Int?,
    ): String? {
        return if (selectedUnit == null || gramsPerUnit == null || value == null) {
            null
        } else {
            // Matches how carbInsulinRatioFromJson builds ratios. With gramsPerUnit 1, insulin is
            // fixed at one unit, so the carb amount varies and is shown. Otherwise carbs are fixed
            // at gramsPerUnit and the insulin amount is shown, for example 0.8 units for 10 g.
            if (gramsPerUnit == 1) {
                carbsFormatter.formatValue(
                    value.carbsInGrams,
                    selectedUnit,
                    gramsPerUnit,
                    true,
                    true,
                )
            } else {
                insulinFormatter.formatInsulinUnits(
                    value.insulin,
                    includeUnits = true,
                )
            }
        }
    }
    // endregion

    // region Acting Time
    fun formatActingTime(actingTime: Short?): String? =
        actingTime?.let {
            // Acting and offset times use the single-value formatTime, while range labels use the
            // overload taking start and end seconds.
            timeFormatter.formatTime(it)
        }
    // endregion

    // region Offset
    fun formatOffsetTime(offsetTime: Short?): String? =
        offsetTime?.let {
            timeFormatter.formatTime(it)
        }
    // endregion
}
