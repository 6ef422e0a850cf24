/*
 * One sanitation step that takes a calculator input and returns it, possibly changed.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput

interface InputSanitizer {
    fun sanitize(input: BolusCalculatorInput): BolusCalculatorInput
}
