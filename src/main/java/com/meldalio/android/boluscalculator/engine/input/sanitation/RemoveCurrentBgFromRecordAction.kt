/*
 * Action that keeps a record as a single record and only clears its BG, leaving carbs and all
 * bolus fields as they were.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord

internal class RemoveCurrentBgFromRecordAction : Action {
    override fun process(
        record: BolusCalculatorInputRecord,
    ): List<BolusCalculatorInputRecord> =
        listOf(
            record.copy(
                bloodGlucose = null,
            )
        )
}
