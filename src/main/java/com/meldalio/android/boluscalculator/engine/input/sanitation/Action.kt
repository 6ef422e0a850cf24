/*
 * Maps one input record to a list of records, which may hold any number of them.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord

internal interface Action {
    fun process(record: BolusCalculatorInputRecord): List<BolusCalculatorInputRecord>
}
