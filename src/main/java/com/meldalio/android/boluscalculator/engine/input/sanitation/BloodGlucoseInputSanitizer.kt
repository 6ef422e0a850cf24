/*
 * Rounds the blood glucose values in a bolus calculator input: those of the current and historic
 * records, and those of the current and historic settings. Each value goes through
 * BloodGlucose.roundWithConversionFactor with the mmol/L factor and a 0.1 resolution. sanitize is
 * the only entry point. It returns the input untouched for mg/dL; otherwise it chains four private
 * steps, each copying the input with one part replaced. Target ranges and insulin sensitivities
 * are rebuilt per time slot, keeping their keys and insulin amounts, and a new HistoricSettings is
 * filled rather than the input's being edited.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.HistoricSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput

/**
 * Sanitizer in charge of rounding all blood glucose values to the mmol/L display resolution
 * when the blood sugar unit is not [BloodSugarUnit.MG_DL].
 */
class BloodGlucoseInputSanitizer : InputSanitizer {

    /**
     * The safe call returns null for a null value without rounding; any non-null value is rounded
     * with factor 18.02 and resolution 0.1.
     */
    private fun roundBloodGlucose(mealRise: BloodGlucose?) = mealRise?.roundWithConversionFactor(
        conversionFactor = MGDL_TO_MMOL,
        resolution = MMOL_DISPLAY_RESOLUTION
    )

    /**
     * Behaves the same as sanitizeMealRise, since both only delegate to roundBloodGlucose, so
     * records, hypo, ranges and sensitivities all get identical rounding.
     */
    private fun sanitizeBloodGlucose(bloodGlucose: BloodGlucose?) = roundBloodGlucose(bloodGlucose)

    private fun sanitizeCurrentRecord(input: BolusCalculatorInput): BolusCalculatorInput {
        return input.copy(currentRecord = with(input.currentRecord) {
            // Only the record's bloodGlucose changes; a null reading stays null, so records
            // without a measurement pass through unchanged.
            copy(bloodGlucose = sanitizeBloodGlucose(bloodGlucose))
        })
    }

    private fun sanitizeCurrentSettings(input: BolusCalculatorInput): BolusCalculatorInput {
        return input.copy(currentSettings = with(input.currentSettings) {
            // hypo and mealRise are asserted non-null after rounding; a null result would throw
            // NullPointerException and abort the whole sanitize call.
            copy(
                bloodGlucoseTargetRange = sanitizeTargetRange(bloodGlucoseTargetRange),
                insulinSensitivity = sanitizeInsulinSensitivity(insulinSensitivity),
                hypo = sanitizeBloodGlucose(hypo)!!,
                mealRise = sanitizeMealRise(mealRise)!!
            )
        })
    }

    private fun sanitizeHistoricRecords(input: BolusCalculatorInput): BolusCalculatorInput {
        return input.copy(historicRecords = input.historicRecords.map {
            it.copy(bloodGlucose = sanitizeBloodGlucose(it.bloodGlucose))
        })
    }

    private fun sanitizeHistoricSettings(input: BolusCalculatorInput): BolusCalculatorInput {
        // A fresh HistoricSettings is filled instead of editing input.historicSettings, so the
        // caller's object keeps its unrounded values.
        return input.copy(historicSettings = HistoricSettings().apply {
            input.historicSettings.getRepresentedDates().forEach { date ->
                input.historicSettings.getSettings(date)!!.let {
                    addSettings(
                        date,
                        it.copy(
                            bloodGlucoseTargetRange = sanitizeTargetRange(it.bloodGlucoseTargetRange),
                            insulinSensitivity = sanitizeInsulinSensitivity(it.insulinSensitivity),
                            hypo = sanitizeBloodGlucose(it.hypo)!!,
                            mealRise = sanitizeMealRise(it.mealRise)!!
                        )
                    )
                }
            }
        })
    }

    private fun sanitizeInsulinSensitivity(insulinSensitivity: TimeDependantSetting<InsulinSensitivity>): TimeDependantSetting<InsulinSensitivity> {
        return when (insulinSensitivity) {
            is TimeDependantSetting.MultipleValues -> TimeDependantSetting.MultipleValues(LinkedHashMap(insulinSensitivity.valuesMap.mapValues {
                InsulinSensitivity(
                    insulin = it.value.insulin,
                    bloodGlucose = sanitizeBloodGlucose(it.value.bloodGlucose)!!
                )
            }))
            is TimeDependantSetting.SingleValue -> TimeDependantSetting.SingleValue(InsulinSensitivity(
                insulin = insulinSensitivity.value.insulin,
                bloodGlucose = sanitizeBloodGlucose(insulinSensitivity.value.bloodGlucose)!!
            ))
        }
    }

    private fun sanitizeMealRise(mealRise: BloodGlucose?) = roundBloodGlucose(mealRise)

    private fun sanitizeTargetRange(targetRange: TimeDependantSetting<BloodGlucoseTargetRange>): TimeDependantSetting<BloodGlucoseTargetRange> {
        return when (targetRange) {
            is TimeDependantSetting.MultipleValues -> TimeDependantSetting.MultipleValues(LinkedHashMap(targetRange.valuesMap.mapValues {
                // Each bound of each slot is rounded on its own; keys and slot order are kept as
                // in sanitizeInsulinSensitivity.
                BloodGlucoseTargetRange(
                    bgLowerBound = sanitizeBloodGlucose(it.value.bgLowerBound)!!,
                    bgUpperBound = sanitizeBloodGlucose(it.value.bgUpperBound)!!
                )
            }))
            is TimeDependantSetting.SingleValue -> TimeDependantSetting.SingleValue(BloodGlucoseTargetRange(
                bgLowerBound = sanitizeBloodGlucose(targetRange.value.bgLowerBound)!!,
                bgUpperBound = sanitizeBloodGlucose(targetRange.value.bgUpperBound)!!
            ))
        }
    }

    override fun sanitize(input: BolusCalculatorInput): BolusCalculatorInput {
        // The unit is read only from the current settings, so historic settings and records are
        // also rounded whenever the current unit is not mg/dL.
        if (input.currentSettings.bloodSugarUnit == BloodSugarUnit.MG_DL) {
            return input
        }
        // The four steps each replace a different part of the input (current record, historic
        // records, current settings, historic settings), so their nesting order does not change
        // the result.
        return sanitizeHistoricSettings(
            sanitizeCurrentSettings(
                sanitizeHistoricRecords(
                    sanitizeCurrentRecord(input)
                )
            )
        )
    }

    companion object {
        /**
         * Both constants go to roundWithConversionFactor for every blood glucose value, so
         * changing either alters all rounded readings and settings at once.
         */
        private const val MMOL_DISPLAY_RESOLUTION: Float = 0.1F
        private const val MGDL_TO_MMOL: Float = 18.02F
    }
}
