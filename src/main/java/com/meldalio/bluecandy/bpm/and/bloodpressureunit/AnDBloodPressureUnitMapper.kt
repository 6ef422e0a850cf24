/*
 * Translates the app's blood pressure unit into the matching device unit enum, so the unit can
 * then be written as a single byte.
 */
package com.meldalio.bluecandy.bpm.and.bloodpressureunit

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit

internal class AnDBloodPressureUnitMapper {
    /**
     * Any unit without a branch here throws UnsupportedOperationException instead of returning a
     * code.
     */
    fun mapUnit(unit: BloodPressureUnit) : AnDBloodPressureUnit {
        return when (unit) {
            BloodPressureUnit.MMHG -> AnDBloodPressureUnit.MMHG
            BloodPressureUnit.KPA -> AnDBloodPressureUnit.KPA
            else -> throw UnsupportedOperationException(
                "Make sure the appropriate BloodPressureUnit is declared when adding " +
                        "new unit: $unit."
            )
        }
    }
}
