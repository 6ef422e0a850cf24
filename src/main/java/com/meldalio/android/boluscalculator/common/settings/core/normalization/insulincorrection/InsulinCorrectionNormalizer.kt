/*
 * Clamps stored insulin sensitivity entries, each a blood-glucose drop paired with an insulin
 * amount, when the blood sugar unit changes. normalize returns null on null input. Otherwise it
 * fetches the validator's bounds for the new unit once and applies getNormalizedValue to a
 * SingleValue or to every entry of a MultipleValues under the same time keys. Each glucose value
 * is stored in mg/dL but compared in the new unit. An out-of-range value is replaced by the bound
 * converted back to mg/dL. Every non-placeholder result carries one insulin unit.
 */
package com.meldalio.android.boluscalculator.common.settings.core.normalization.insulincorrection

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator
import com.meldalio.android.boluscalculator.common.settings.core.validation.insulincorrection.InsulinCorrectionValidator

class InsulinCorrectionNormalizer(
    private val bloodSugarFormatter: BloodSugarFormatter,
    private val insulinCorrectionValidator: InsulinCorrectionValidator
) {

    private fun convertTimeDependantSettings(
        valuesSettingMap: Map<Int, InsulinSensitivity>,
        minValue: BloodGlucose,
        maxValue: BloodGlucose,
        newSelectedBloodSugarUnit: BloodSugarUnit
    ): TimeDependantSetting.MultipleValues<InsulinSensitivity> {
        val result = TimeDependantSetting.MultipleValues<InsulinSensitivity>()
        valuesSettingMap.entries.forEach {
            // Time keys are carried over unchanged, so only the sensitivity values are rewritten.
            result.setValueAt(
                it.key,
                getNormalizedValue(minValue, maxValue, it.value, newSelectedBloodSugarUnit)
            )
        }
        return result
    }

    private fun getNormalizedValue(
        minValue: BloodGlucose,
        maxValue: BloodGlucose,
        insulinSensitivity: InsulinSensitivity,
        newSelectedBloodSugarUnit: BloodSugarUnit
    ): InsulinSensitivity {
        return when {
            // A glucose value of -1 marks a placeholder entry. It is returned untouched, including
            // its insulin amount.
            insulinSensitivity.bloodGlucose.areSame(BloodGlucose(-1f)) -> insulinSensitivity
            // The stored mg/dL value is converted into the new unit because the bounds come from
            // the validator in that unit. A value exactly equal to the minimum also takes this
            // branch.
            bloodSugarFormatter.to(
                    insulinSensitivity.bloodGlucose,
                BloodSugarUnit.MG_DL,
                newSelectedBloodSugarUnit
            ) <= minValue -> {
                // The minimum bound is converted from the new unit back to mg/dL, then raised to
                // INSULIN_SENSITIVITY_BG_MIN, so the stored result is never below that constant.
                InsulinSensitivity(
                    insulin = SignedInsulinAmount.ONE,
                    bloodGlucose = bloodSugarFormatter.to(
                        minValue,
                        newSelectedBloodSugarUnit,
                        BloodSugarUnit.MG_DL
                    ).coerceAtLeast(BolusCalculatorSettingsValidator.Constants.INSULIN_SENSITIVITY_BG_MIN)
                )
            }
            bloodSugarFormatter.to(
                    insulinSensitivity.bloodGlucose,
                BloodSugarUnit.MG_DL,
                newSelectedBloodSugarUnit
            ) >= maxValue -> {
                // The maximum bound is converted back to mg/dL and limited to
                // INSULIN_SENSITIVITY_BG_MAX, so the stored result never exceeds that constant.
                InsulinSensitivity(
                    insulin = SignedInsulinAmount.ONE,
                    bloodGlucose = bloodSugarFormatter.to(
                        maxValue,
                        newSelectedBloodSugarUnit,
                        BloodSugarUnit.MG_DL
                    ).coerceAtMost(BolusCalculatorSettingsValidator.Constants.INSULIN_SENSITIVITY_BG_MAX)
                )
            }
            else -> {
                // For an in-range value, the original mg/dL glucose is kept while the insulin
                // amount is set to one unit.
                InsulinSensitivity(
                    insulin = SignedInsulinAmount.ONE,
                    bloodGlucose = insulinSensitivity.bloodGlucose
                )
            }
        }
    }

    fun normalize(
        oldInsulinSensitivity: TimeDependantSetting<InsulinSensitivity>?,
        newSelectedBloodSugarUnit: BloodSugarUnit?
    ): TimeDependantSetting<InsulinSensitivity>? = if (newSelectedBloodSugarUnit == null
            || oldInsulinSensitivity == null
    ) {
        null
    } else {
        // The bounds are computed once per call and shared by every entry of a multi-value
        // schedule.
        val minInsulinValue = insulinCorrectionValidator.minValue(
            newSelectedBloodSugarUnit
        )
        val maxInsulinValue = insulinCorrectionValidator.maxValue(
            newSelectedBloodSugarUnit
        )
        when (oldInsulinSensitivity) {
            is TimeDependantSetting.SingleValue -> {
                TimeDependantSetting
                    .SingleValue(
                        getNormalizedValue(
                            minInsulinValue,
                            maxInsulinValue,
                            oldInsulinSensitivity.value,
                            newSelectedBloodSugarUnit
                        )
                    )
            }
            is TimeDependantSetting.MultipleValues -> {
                convertTimeDependantSettings(
                    oldInsulinSensitivity.valuesMap,
                    minInsulinValue,
                    maxInsulinValue,
                    newSelectedBloodSugarUnit
                )
            }
        }
    }

    companion object {
        const val PLACEHOLDER_VALUE = -1f
    }
}
