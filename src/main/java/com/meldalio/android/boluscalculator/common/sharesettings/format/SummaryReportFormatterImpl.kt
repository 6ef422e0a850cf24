/*
 * Builds report data by passing each settings field through the matching formatter and collecting
 * the results into one SummaryReportData. Four injected formatters share the work. The general
 * settings formatter handles most scalar fields and the carb-insulin ratio. The carb ratio,
 * insulin correction and target range formatters each handle their own field. Each call is a
 * single pass with no state kept between calls.
 */
package com.meldalio.android.boluscalculator.common.sharesettings.format

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.core.formatter.BolusCalculatorSettingsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter
import com.meldalio.android.boluscalculator.common.sharesettings.SummaryReportData

class SummaryReportFormatterImpl(
    private val bolusCalculatorSettingsFormatter: BolusCalculatorSettingsFormatter,
    private val carbRatioFormatter: CarbRatioFormatter,
    private val insulinCorrectionFormatter: InsulinCorrectionFormatter,
    private val targetRangeFormatter: TargetRangeFormatter,
) : SummaryReportFormatter {


    /**
     * The email is passed through untouched; every other field is derived from settings, and
     * several stay null when their source setting is null.
     */
    override fun format(
        settings: BolusCalculatorSettings,
        email: String?
    ): SummaryReportData {
        // carbsUnitIsGrams is true only for CarbsUnit.GRAMS, so a null carbs unit yields false;
        // the carb-insulin ratio is still formatted in that case, because its formatter receives
        // the unit and gramsPerUnit as given.
        return SummaryReportData(
            email = email,
            diabetesType = bolusCalculatorSettingsFormatter.formatDiabetesType(settings.diabetesType),

            bloodSugarUnit = bolusCalculatorSettingsFormatter.formatBloodSugarUnit(settings.bloodSugarUnit),
            hypo = bolusCalculatorSettingsFormatter.formatHypo(
                settings.hypo,
                settings.bloodSugarUnit
            ),
            offsetTime = bolusCalculatorSettingsFormatter.formatOffsetTime(settings.offsetTimeMins),
            actingTime = bolusCalculatorSettingsFormatter.formatActingTime(settings.activeDurationMins),
            maximumBolus = bolusCalculatorSettingsFormatter.formatMaxBolus(settings.maxBolus),
            insulinPrecision = bolusCalculatorSettingsFormatter.formatInsulinPrecision(settings.insulinPrecision),

            carbsUnits = bolusCalculatorSettingsFormatter.formatCarbsUnit(settings.carbsUnit),
            mealRise = bolusCalculatorSettingsFormatter.formatMealRise(
                settings.mealRise,
                settings.bloodSugarUnit
            ),
            exchanges = settings.gramsPerUnit?.let { carbRatioFormatter.formatGramsPerCarbsUnitSimpleText(it.toInt()) },

            //bloodGlucoseTargetRange
            targetRangeMultipleValues = settings.bloodSugarUnit?.let {
                // Runs only when a blood sugar unit is set; with no unit the whole target range
                // entry is null rather than formatted in some default unit.
                targetRangeFormatter.formatTargetRangeToTimeBlocks(settings.bloodGlucoseTargetRange, it)
            },

            //insulinType
            insulinType = settings.insulinType?.insulinName,

            //insulinCorrection
            insulinCorrectionFactorMultipleValues = settings.bloodSugarUnit?.let {
                // Same rule as the target range: a null blood sugar unit leaves the insulin
                // correction entry null.
                insulinCorrectionFormatter.formatInsulinSensitivityToTimeBlocks(
                    timeDependantSetting = settings.insulinSensitivity,
                    bloodSugarUnit = it
                )
            },

            //carbInsulinRatio
            carbInsulinRatioMultipleValues = bolusCalculatorSettingsFormatter.formatCarbInsulinRatioToTimeBlocks(
                settings.carbInsulinRatio,
                settings.carbsUnit,
                settings.gramsPerUnit
            ),
            carbsUnitIsGrams = settings.carbsUnit == CarbsUnit.GRAMS
        )
    }
}
