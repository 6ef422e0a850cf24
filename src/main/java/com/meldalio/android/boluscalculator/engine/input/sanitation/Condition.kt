/*
 * Yes-or-no test on a single input record, implemented by the flag-combination conditions in this
 * package.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord

internal interface Condition {
    fun isSatisfied(record: BolusCalculatorInputRecord): Boolean
}
