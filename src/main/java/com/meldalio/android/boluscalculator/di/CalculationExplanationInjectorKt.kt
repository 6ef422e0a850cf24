/*
 * Registers the calculation explanation injector with Injectors. The registered lambda builds a
 * new fragment-scoped component on each call, reading calculationExplanationComponent from the
 * main component at that moment.
 */
@file:JvmName("CalculationExplanationInjectorKt")

package com.meldalio.android.boluscalculator.di

import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.features.calculationexplanation.CalculationExplanationInjector
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

fun setupCalculationExplanationDI(bcComponent: BolusCalculatorMainComponent) {
    Injectors.addProvider(
        EagerLambdaInjectorWithArgsProvider(
            CalculationExplanationInjector::class,
            null,
            { args -> createCalculationExplanationInjector(bcComponent, args) },
            null,
        )
    )
}

private fun createCalculationExplanationInjector(
    bcComponent: BolusCalculatorMainComponent,
    args: InjectorArgs,
): CalculationExplanationInjector {
    // Unlike the calculator and settings injectors, this one accepts only Fragment targets. Any
    // other target, including an activity, makes this cast throw ClassCastException.
    val fragment = args.target as Fragment
    return bcComponent.calculationExplanationComponent
        .newFragmentComponent(
            viewModelModule = ViewModelModule(
                fragment,
            )
        )
}
