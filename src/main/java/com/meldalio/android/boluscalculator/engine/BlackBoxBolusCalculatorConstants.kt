/*
 * Gives the calculator a fixed limit set: BloodGlucose(999) as the calculation ceiling and
 * SignedInsulinAmount(50) as the bolus warning limit, the same values as the production set.
 */
package com.meldalio.android.boluscalculator.engine

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount

class BlackBoxBolusCalculatorConstants : RocheBolusCalculatorConstants {
    override val maxAllowedBGCalc: BloodGlucose get() = BloodGlucose(999)
    override val maxBolusWarningLimit: SignedInsulinAmount get() = SignedInsulinAmount(50)
}
