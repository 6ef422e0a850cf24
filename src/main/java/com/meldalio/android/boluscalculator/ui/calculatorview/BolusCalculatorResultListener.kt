/*
 * Callback contract for the calculator view. It has one call for each new valid result, one for a
 * result that is taken over, and one for changed bolus settings.
 */
package com.meldalio.android.boluscalculator.ui.calculatorview

import com.meldalio.android.boluscalculator.engine.boluscalculator.BolusCalculatorResult
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings

interface BolusCalculatorResultListener {
    fun onNewValidResult(bolusCalculatorResult: BolusCalculatorResult)
    fun onTakenOverResult(bolusCalculatorResult: BolusCalculatorResult)
    fun onSettingsHasBeenChanged(bolusCalculatorSettings: BolusCalculatorSettings)
}
