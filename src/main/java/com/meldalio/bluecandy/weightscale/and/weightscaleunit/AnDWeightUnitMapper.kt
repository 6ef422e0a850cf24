/*
 * Maps the shared WeightUnit to the device's own unit enum, with one branch per unit.
 */
package com.meldalio.bluecandy.weightscale.and.weightscaleunit

import com.meldalio.logbook.common.measurement.weight.WeightUnit

class AnDWeightUnitMapper() {

    fun mapUnit(unit: WeightUnit): AnDWeightUnit =
        when (unit) {
            WeightUnit.KG -> AnDWeightUnit.KG
            WeightUnit.LB -> AnDWeightUnit.LB
        }

}
