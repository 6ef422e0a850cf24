/*
 * Lets the host receive the bolus calculator's navigation requests, one method per destination
 * that registerBolusCalculatorNavigator forwards.
 */
package com.meldalio.logbook.feature.boluscalculator

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.features.calculationexplanation.CalculationExplanationInput

interface BolusCalculatorNavigatorCallback {
    fun onBCSettings(settings: BolusCalculatorSettings.TransientBolusCalculatorSettings)
    /**
     * Input and result arrive already combined into one object.
     */
    fun onCalculationExplanation(explanationInput: CalculationExplanationInput)
}
