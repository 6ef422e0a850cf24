package com.meldalio.android.boluscalculator.engine.iob

/**
 * IOB Calculator Engine interface
 */
interface IOBCalculatorEngine {
    /**
     * One call turns every injection in the input into a single result covering the remaining
     * insulin of them all.
     */
    fun calculate(input: IOBCalculatorInput): IOBCalculatorResult
}
