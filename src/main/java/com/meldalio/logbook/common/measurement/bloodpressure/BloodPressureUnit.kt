/*
 * Blood pressure units, each giving UnitType a multiplier, with MMHG at 1.0.
 */
package com.meldalio.logbook.common.measurement.bloodpressure

import com.meldalio.measurement.UnitType

enum class BloodPressureUnit(
    override val baseUnitMultiplier: Double,
) : UnitType {
    MMHG(1.0),
    KPA(7.500637554192107),
}
