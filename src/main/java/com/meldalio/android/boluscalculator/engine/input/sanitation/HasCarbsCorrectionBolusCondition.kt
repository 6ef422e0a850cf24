/*
 * Matches a record that has meal carbs and a correction bolus but no meal bolus. Each
 * Has...Condition class accepts one distinct combination of the three flags, so a record satisfies
 * at most one of them.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.input.hasCorrectionBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealCarbs

internal class HasCarbsCorrectionBolusCondition : Condition {
    override fun isSatisfied(record: BolusCalculatorInputRecord): Boolean {
        return record.hasMealCarbs() && record.hasCorrectionBolus() && !record.hasMealBolus()
    }
}
