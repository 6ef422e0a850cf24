/*
 * Matches a record with meal carbs and a meal bolus but no correction bolus. A record that also
 * has a correction bolus is matched by HasCarbsMealBolusCorrectionBolusCondition instead.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.input.hasCorrectionBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealCarbs

internal class HasCarbsMealBolusCondition : Condition {
    override fun isSatisfied(record: BolusCalculatorInputRecord): Boolean {
        return record.hasMealCarbs() && record.hasMealBolus() && !record.hasCorrectionBolus()
    }
}
