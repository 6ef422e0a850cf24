/*
 * Production limit set: the calculation ceiling is BloodGlucose(999) and the bolus warning limit
 * is SignedInsulinAmount(50). Each read builds a new object.
 */
package com.meldalio.android.boluscalculator.engine

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount

class ProductionBolusCalculatorConstants : RocheBolusCalculatorConstants {
    override val maxAllowedBGCalc: BloodGlucose get() = BloodGlucose(999)
    override val maxBolusWarningLimit: SignedInsulinAmount get() = SignedInsulinAmount(50)
}
