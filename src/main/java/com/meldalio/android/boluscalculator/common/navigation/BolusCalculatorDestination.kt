/*
 * A closed set of navigation targets: the settings screen with transient settings, or the
 * calculation explanation with the result and its input.
 */
package com.meldalio.android.boluscalculator.common.navigation

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput

/**
 * The class is sealed, so a when over destinations can be exhaustive without an else branch.
 */
sealed class BolusCalculatorDestination {

    data class Settings(val settings: BolusCalculatorSettings.TransientBolusCalculatorSettings) :
        BolusCalculatorDestination()

    data class CalculationExplanation(
        val result: BolusCalculatorResult,
        val input: BolusCalculatorInput
    ) :
        BolusCalculatorDestination()
}
