/*
 * Matches a record with both a meal bolus and a correction bolus but no meal carbs. Adding carbs
 * moves the record to HasCarbsMealBolusCorrectionBolusCondition.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.input.hasCorrectionBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealCarbs

internal class HasMealBolusCorrectionBolusCondition : Condition {
    override fun isSatisfied(record: BolusCalculatorInputRecord): Boolean {
        return record.hasMealBolus() && record.hasCorrectionBolus() && !record.hasMealCarbs()
    }
}
