/*
 * Rejects the input when the current record already carries any bolus amount, confirmed or
 * user-selected, and otherwise returns it untouched.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.errors.InputSanitationException
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput

/**
 * The current bolus fields must always be null.
 */
class PreventBolusInCurrentRecordInputSanitizer : InputSanitizer {

    override fun sanitize(input: BolusCalculatorInput): BolusCalculatorInput {
        input.run {
            currentRecord.run {
                // Only null passes: a zero amount in any of the six fields is still non-null and
                // makes the input fail.
                if (userSelectedCorrectionBolus != null ||
                    userSelectedMealBolus != null ||
                    userSelectedTotalBolus != null ||
                    confirmedMealBolus != null ||
                    confirmedTotalBolus != null ||
                    confirmedCorrectionBolus != null
                ) {
                    throw InputSanitationException(
                        "bolus fields in current record should all be null"
                    )
                }
            }
        }
        return input
    }
}
