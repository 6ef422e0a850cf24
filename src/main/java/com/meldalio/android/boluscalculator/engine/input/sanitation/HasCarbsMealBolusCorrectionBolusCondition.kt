/*
 * Matches only a record in which all three flags hold: meal carbs, a correction bolus and a meal
 * bolus. Dropping any one flag makes the record match a different condition.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.input.hasCorrectionBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealCarbs

internal class HasCarbsMealBolusCorrectionBolusCondition : Condition {
    override fun isSatisfied(record: BolusCalculatorInputRecord): Boolean {
        return record.hasMealCarbs() && record.hasCorrectionBolus() && record.hasMealBolus()
    }
}
