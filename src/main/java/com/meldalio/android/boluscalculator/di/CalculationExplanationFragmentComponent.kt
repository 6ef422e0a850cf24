/*
 * Fragment-scoped injector for CalculationExplanationFragment. Its fragment-scoped objects are
 * shared only within one component created by newFragmentComponent.
 */
package com.meldalio.android.boluscalculator.di

import com.meldalio.android.boluscalculator.features.calculationexplanation.CalculationExplanationInjector
import com.meldalio.android.boluscalculator.features.calculationexplanation.presentation.CalculationExplanationFragment
import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope

@FragmentScope
interface CalculationExplanationFragmentComponent : CalculationExplanationInjector {
    override fun inject(target: CalculationExplanationFragment)
}
