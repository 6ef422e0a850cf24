/*
 * Gives the glucose picker unit-dependent offsets that apply only under AGP, returning zero values
 * when the flag is off.
 */
package com.meldalio.logbook.common.agpcolors.resourceproviders

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

class DefaultAgpPickerOffsetProvider(
    private val isAgpEnabled: IsAgpEnabledUseCase,
) : AgpResourceProvider.PickerOffset {

    /**
     * With AGP off the offset is 0 mg/dL whatever the unit. With it on, the offset is 10 mg/dL for
     * MG_DL or 0.5 mmol/L for MMOL_L. The when covers both units without an else, so a new unit
     * fails compilation here.
     */
    override fun getPickerGlucoseConcentrationHyperOffset(unit: GlucoseConcentrationUnit): GlucoseConcentration =
        if (!isAgpEnabled()) GlucoseConcentration.fromMgDl(0)
        else when (unit) {
            GlucoseConcentrationUnit.MG_DL -> GlucoseConcentration.fromMgDl(HYPER_OFFSET_MGDL)
            GlucoseConcentrationUnit.MMOL_L -> GlucoseConcentration.fromMmolL(HYPER_OFFSET_MMOLL)
        }

    /**
     * A plain Int, unlike the concentration offset above: 0 with AGP off, otherwise 1 for MG_DL
     * and 5 for MMOL_L. The Int is returned as is, with no unit conversion.
     */
    override fun getPickerTargetRangeAlignmentOffset(unit: GlucoseConcentrationUnit): Int =
        if (!isAgpEnabled()) TARGET_RANGE_ALIGNMENT_OFFSET_DISABLED
        else when (unit) {
            GlucoseConcentrationUnit.MG_DL -> TARGET_RANGE_ALIGNMENT_OFFSET_MG_DL
            GlucoseConcentrationUnit.MMOL_L -> TARGET_RANGE_ALIGNMENT_OFFSET_MMOL_L
        }

    companion object {
        private const val HYPER_OFFSET_MGDL = 10
        private const val HYPER_OFFSET_MMOLL = 0.5

        private const val TARGET_RANGE_ALIGNMENT_OFFSET_MG_DL = 1
        private const val TARGET_RANGE_ALIGNMENT_OFFSET_MMOL_L = 5
        private const val TARGET_RANGE_ALIGNMENT_OFFSET_DISABLED = 0
    }
}
