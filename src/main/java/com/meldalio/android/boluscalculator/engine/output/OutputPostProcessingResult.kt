/*
 * Pairs a calculator output with the warning produced alongside it.
 */
package com.meldalio.android.boluscalculator.engine.output

data class OutputPostProcessingResult(
    val output: RocheBolusCalculatorOutput,
    val warning: RocheBolusCalculatorWarning
)
