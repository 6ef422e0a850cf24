/*
 * Offers the selectable hypo limits for each blood sugar unit and snaps arbitrary values onto
 * them. The constructor fills dataMap once, listing every step from the validator's minimum to
 * maximum in each unit, but storing each entry converted to mg/dL. getClosestValue searches those
 * mg/dL entries, and formatValueWithUnit converts the snapped value back into the selected unit
 * for display.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit.MG_DL
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit.MMOL_L
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator

class HypoFormatter(
    private val bloodSugarFormatter: BloodSugarFormatter
) {

    companion object {
        private val MGDL_STEP = BloodGlucose(10)
        private val MMOL_STEP = BloodGlucose(0.1)
    }

    /**
     * Declared before the init block because Kotlin runs property initializers and init blocks in
     * declaration order; placed after it, loadDataSource would run before the map exists.
     */
    private var dataMap: MutableMap<BloodSugarUnit, List<BloodGlucose>> = mutableMapOf()

    init {
        loadDataSource()
    }

    private fun loadDataSource() {
        BloodSugarUnit.values().forEach {
            val step = when (it) {
                BloodSugarUnit.MG_DL -> MGDL_STEP
                BloodSugarUnit.MMOL_L -> MMOL_STEP
            }

            var min = when (it) {
                MG_DL -> BolusCalculatorSettingsValidator.Constants.HYPO_MIN
                MMOL_L -> BolusCalculatorSettingsValidator.Constants.HYPO_MIN_MMOL
            }

            val max = when (it) {
                MG_DL -> BolusCalculatorSettingsValidator.Constants.HYPO_MAX
                MMOL_L -> BolusCalculatorSettingsValidator.Constants.HYPO_MAX_MMOL
            }

            val temp = mutableListOf<BloodGlucose>()
            // The loop includes max itself; each mmol/L step is converted before storing, so 3.9
            // mmol/L is stored as about 70.27 mg/dL.
            while (min <= max) {
                temp.add(bloodSugarFormatter.to(min, it, MG_DL))
                min = min.plus(step)
            }
            dataMap[it] = temp
        }
    }

    fun formatValueWithUnit(initialValue: BloodGlucose, selectedUnit: BloodSugarUnit): String {
        val numberFormat = bloodSugarFormatter.getNumberFormat(selectedUnit)
        val roundedValue = getClosestValue(initialValue, selectedUnit)

        return numberFormat.format(bloodSugarFormatter.to(roundedValue, MG_DL, selectedUnit).value) +
            " " +
            bloodSugarFormatter.unit(selectedUnit)
    }

    fun getAvailableHypoLimitsForSelectUnit(selectedUnit: BloodSugarUnit): List<BloodGlucose> {
        return dataMap[selectedUnit] ?: emptyList()
    }

    /**
     * Expects initialValue in mg/dL, like the stored entries; the strict less-than keeps the
     * earlier entry on ties, and an empty or absent list yields ZERO.
     */
    fun getClosestValue(initialValue: BloodGlucose, selectedUnit: BloodSugarUnit): BloodGlucose {
        var minDifference = BloodGlucose(Float.MAX_VALUE)
        var closestValue = BloodGlucose.ZERO
        dataMap[selectedUnit]?.forEach {
            val difference = initialValue.minus(it).abs()

            if (difference < minDifference) {
                closestValue = it
                minDifference = difference
            }
        }
        return closestValue
    }

}
