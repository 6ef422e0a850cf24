/*
 * Passes the input through unchanged as long as it holds at most 150 historic records.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput

/**
 * Rejects inputs with more historic records than allowed.
 */
class LimitedHistoryInputSanitizer : InputSanitizer {

    override fun sanitize(input: BolusCalculatorInput): BolusCalculatorInput {
        // check throws IllegalStateException when the limit is exceeded, so 150 records pass and
        // 151 fail.
        check(input.historicRecords.size <= MAX_HISTORY_RECORDS_COUNT)
        return input
    }

    companion object {
        private const val MAX_HISTORY_RECORDS_COUNT = 150
    }
}
