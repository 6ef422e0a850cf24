package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord

internal class MoveCorrectionBolusToNewRecordAction : Action {
    override fun process(
        record: BolusCalculatorInputRecord
    ): List<BolusCalculatorInputRecord> {
        // This splits one record into two with the same time. The first keeps all bolus fields but
        // loses BG and carbs. The second keeps BG, carbs and the meal bolus but loses the
        // correction bolus and the total bolus, so the insulin is counted only once.
        val recordWithoutCorrectionBolusAndBg =
            record.copy(bloodGlucose = null, mealCarbohydrates = null)
        val recordWithOnlyCorrectionBolusAndBg =
            record.copy(
                userSelectedCorrectionBolus = null,
                confirmedCorrectionBolus = null,
                userSelectedTotalBolus = null,
                confirmedTotalBolus = null
            )
        // The bolus-only record comes first in the returned list.
        return listOf(recordWithoutCorrectionBolusAndBg, recordWithOnlyCorrectionBolusAndBg)
    }
}
