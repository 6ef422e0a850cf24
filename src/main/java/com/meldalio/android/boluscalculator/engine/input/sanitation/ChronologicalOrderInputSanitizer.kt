package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput

/**
 * Sanitizer in charge of ensuring that the historic records are in chronological order and that,
 * at equal times, records that contain a correction bolus come first.
 */
class ChronologicalOrderInputSanitizer : InputSanitizer{

    /**
     * sortedWith is stable, so records with equal times and equal correction status keep their
     * input order.
     */
    override fun sanitize(input: BolusCalculatorInput): BolusCalculatorInput {
        return input.copy(
            historicRecords = input.historicRecords.sortedWith(InputRecordComparator())
        )
    }
}
