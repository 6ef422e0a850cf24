/*
 * Maps each glucose unit to the constants the therapy pickers need. One is a concentration offset
 * used to build the hyper and target-range value progressions. The other is an integer alignment
 * offset for the range picker's two columns.
 */
package com.meldalio.logbook.common.therapydialog

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

object PickerOffsetProvider {
    private const val HYPER_OFFSET_MGDL = 10
    private const val HYPER_OFFSET_MMOLL = 0.5
    private const val TARGET_RANGE_ALIGNMENT_OFFSET_MG_DL = 1
    /**
     * These are plain integers, not concentrations: 1 for mg/dL and 5 for mmol/L.
     */
    private const val TARGET_RANGE_ALIGNMENT_OFFSET_MMOL_L = 5

    fun getPickerGlucoseConcentrationHyperOffset(
        unit: GlucoseConcentrationUnit,
    ): GlucoseConcentration =
        when (unit) {
            GlucoseConcentrationUnit.MG_DL -> GlucoseConcentration.fromMgDl(HYPER_OFFSET_MGDL)
            GlucoseConcentrationUnit.MMOL_L -> GlucoseConcentration.fromMmolL(HYPER_OFFSET_MMOLL)
        }

    fun getPickerTargetRangeAlignmentOffset(unit: GlucoseConcentrationUnit): Int =
        when (unit) {
            GlucoseConcentrationUnit.MG_DL -> TARGET_RANGE_ALIGNMENT_OFFSET_MG_DL
            GlucoseConcentrationUnit.MMOL_L -> TARGET_RANGE_ALIGNMENT_OFFSET_MMOL_L
        }
}
