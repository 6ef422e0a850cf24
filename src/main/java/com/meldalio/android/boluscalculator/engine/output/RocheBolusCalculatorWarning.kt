/*
 * Result of post-processing: either None, or the bolus limit that was exceeded (the user setting
 * or the system constant), carrying that limit's amount.
 */
package com.meldalio.android.boluscalculator.engine.output

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount

sealed class RocheBolusCalculatorWarning {

    data object None : RocheBolusCalculatorWarning()
    data class UserMaxBolusExceeded(val maxBolus: SignedInsulinAmount) : RocheBolusCalculatorWarning()
    data class SystemMaxBolusExceeded(val maxBolus: SignedInsulinAmount) : RocheBolusCalculatorWarning()
}
