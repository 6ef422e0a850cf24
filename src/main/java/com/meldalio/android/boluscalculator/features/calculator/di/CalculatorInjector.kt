/*
 * Declares injection entry points for the calculator's screens, with one inject overload per
 * fragment or activity type. A component implementing it supplies dependencies to each screen. The
 * compiler picks the overload from the argument's static type.
 */
package com.meldalio.android.boluscalculator.features.calculator.di

import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment
import com.meldalio.android.boluscalculator.features.calculator.fragment.AdvicePromptFragment
import com.meldalio.android.boluscalculator.features.calculator.fragment.InjectionAddedFragment
import com.meldalio.android.boluscalculator.features.calculator.fragment.InsulinPromptFragment
import com.meldalio.android.boluscalculator.features.calculator.pump.PumpCannotBeReachedActivity

interface CalculatorInjector {
    fun inject(bolusCalculatorFragment: BolusCalculatorFragment)
    fun inject(advicePromptFragment: AdvicePromptFragment)
    fun inject(injectionAddedFragment: InjectionAddedFragment)
    fun inject(insulinPromptFragment: InsulinPromptFragment)
    fun inject(pumpCannotBeReachedActivity: PumpCannotBeReachedActivity)
}
