/*
 * Factory that creates a calculator fragment component bound to a given ViewModelModule.
 */
package com.meldalio.android.boluscalculator.di

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface CalculatorComponent {
    fun newCalculatorFragmentComponent(
        viewModelModule: ViewModelModule,
    ): CalculatorFragmentComponent
}
