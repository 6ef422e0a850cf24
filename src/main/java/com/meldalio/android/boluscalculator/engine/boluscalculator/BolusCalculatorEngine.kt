/*
 * Contract for turning a bolus input into a result, implemented by BolusCalculatorEngineImpl.
 */
package com.meldalio.android.boluscalculator.engine.boluscalculator

interface BolusCalculatorEngine {
    fun calculate(bolusCalculatorInput: BolusCalculatorInput): BolusCalculatorResult
}
