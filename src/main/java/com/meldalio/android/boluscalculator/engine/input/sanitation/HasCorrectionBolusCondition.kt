/*
 * Matches a correction-only record: correction bolus present, with no meal bolus and no meal
 * carbs. A record with carbs plus a correction bolus is matched by
 * HasCarbsCorrectionBolusCondition instead.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.input.hasCorrectionBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealCarbs

internal class HasCorrectionBolusCondition : Condition {
    override fun isSatisfied(record: BolusCalculatorInputRecord): Boolean {
        return !record.hasMealBolus() && record.hasCorrectionBolus() && !record.hasMealCarbs()
    }
}
