/*
 * Defines the two glucose concentration units, each with a baseUnitMultiplier; MMOL_L's is 1.0.
 */
package com.meldalio.measurement.glucose

import com.meldalio.measurement.UnitType

public enum class GlucoseConcentrationUnit(override val baseUnitMultiplier: Double) : UnitType {
    /**
     * Milligrams/decilitre
     */
    MG_DL(0.0554994394556615),

    /**
     * Millimoles/litre
     */
    MMOL_L(1.0);
}
