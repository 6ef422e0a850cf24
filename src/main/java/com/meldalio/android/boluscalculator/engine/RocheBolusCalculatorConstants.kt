/*
 * Contract for the engine limits: the highest blood glucose used in calculation, and the bolus
 * size that triggers a warning.
 */
package com.meldalio.android.boluscalculator.engine

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount

interface RocheBolusCalculatorConstants {
    val maxAllowedBGCalc: BloodGlucose
    val maxBolusWarningLimit: SignedInsulinAmount
}
