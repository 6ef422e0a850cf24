/*
 * Matches a meal-bolus-only record with neither a correction bolus nor meal carbs. A record with
 * carbs but no bolus, or with no flag at all, satisfies none of the six conditions.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.input.hasCorrectionBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealCarbs

internal class HasMealBolusCondition : Condition {
    override fun isSatisfied(record: BolusCalculatorInputRecord): Boolean {
        return record.hasMealBolus() && !record.hasCorrectionBolus() && !record.hasMealCarbs()
    }
}
