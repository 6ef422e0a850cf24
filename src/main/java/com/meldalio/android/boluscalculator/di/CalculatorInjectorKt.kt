/*
 * Registers the calculator injector with Injectors. The registered lambda creates a new
 * CalculatorFragmentComponent per call, with a ViewModelModule built from the requesting Fragment
 * or FragmentActivity.
 */
@file:JvmName("CalculatorInjectorKt")

package com.meldalio.android.boluscalculator.di

import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.features.calculator.di.CalculatorInjector
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import androidx.fragment.app.FragmentActivity

fun setupCalculatorDI(bolusCalculatorMainComponent: BolusCalculatorMainComponent) {
    Injectors.addProvider(
        EagerLambdaInjectorWithArgsProvider(
            CalculatorInjector::class,
            null,
            { args -> createCalculatorInjector(bolusCalculatorMainComponent, args) },
            null,
        ),
    )
}

/**
 * calculatorComponent is read from the main component on each call, not captured once as in the
 * settings setup.
 */
private fun createCalculatorInjector(
    bolusCalculatorMainComponent: BolusCalculatorMainComponent,
    args: InjectorArgs,
): CalculatorInjector = bolusCalculatorMainComponent.calculatorComponent
    .newCalculatorFragmentComponent(
        viewModelModule = args.viewModelModule(),
    )

/**
 * Same check as the settings injector: FragmentActivity or Fragment. Any other target throws
 * IllegalStateException naming that target.
 */
private fun InjectorArgs.viewModelModule(): ViewModelModule {
    // The local copy of target lets the is-checks smart cast. FragmentActivity and Fragment are
    // unrelated types, so the branch order does not change the result.
    return when (val target = target) {
        is FragmentActivity -> ViewModelModule(
            target
        )

        is Fragment -> ViewModelModule(
            target,
        )

        else -> error("Invalid target: $target")
    }
}
