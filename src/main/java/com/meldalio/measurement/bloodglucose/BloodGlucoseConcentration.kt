package com.meldalio.measurement.bloodglucose

import com.meldalio.measurement.UnitType

/**
 * Blood glucose units. The base unit is mmol/L; 1 mg/dL of glucose is 0.0554994394556615 mmol/L,
 * the same factor GlucoseConcentrationUnit uses.
 */
enum class BloodGlucoseConcentration(override val baseUnitMultiplier: Double) : UnitType {
    KG_L(0.0554994394556615 * 100_000),

    MG_DL(0.0554994394556615),

    MMOL_L(1.0),

    MOL_L(1000.0);
}
