/*
 * Holds one calculation's output: total IOB, the rounded meal, correction and total injections,
 * unrounded correction carbs, and both the full and the time-selected settings used.
 */
package com.meldalio.android.boluscalculator.engine.boluscalculator

import com.meldalio.android.boluscalculator.settings.BolusCalculatorEngineSettings
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings

class BolusCalculatorResult(
    val iob: Double,
    val totalInjection: Double,
    val mealInjection: Double,
    val correctionInjection: Double,
    val correctionCarbs: Double,
    val settings: BolusCalculatorSettings,
    val engineSettings: BolusCalculatorEngineSettings
)
