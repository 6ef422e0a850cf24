/*
 * Holds a calculator input together with its result; as a data class, it compares and copies by
 * both values.
 */
package com.meldalio.android.boluscalculator.features.calculationexplanation

import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput

data class CalculationExplanationInput(val input: BolusCalculatorInput, val result: BolusCalculatorResult) {

}
