/*
 * Declares the hook through which the explanation fragment receives its dependencies.
 */
package com.meldalio.android.boluscalculator.features.calculationexplanation

import com.meldalio.android.boluscalculator.features.calculationexplanation.presentation.CalculationExplanationFragment

interface CalculationExplanationInjector {
    fun inject(calculationExplanationFragment: CalculationExplanationFragment)
}
