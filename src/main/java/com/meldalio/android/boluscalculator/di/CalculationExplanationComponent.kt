/*
 * Factory for per-fragment calculation explanation components, each bound to the given
 * ViewModelModule.
 */
package com.meldalio.android.boluscalculator.di

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface CalculationExplanationComponent {
    fun newFragmentComponent(
        viewModelModule: ViewModelModule,
    ): CalculationExplanationFragmentComponent
}
