/*
 * Fragment-scoped injector for the calculator screen, its advice, injection-added and insulin
 * prompt fragments, and PumpCannotBeReachedActivity. Each component comes from
 * newCalculatorFragmentComponent, and its fragment-scoped objects are shared only among targets
 * injected through that one component.
 */
package com.meldalio.android.boluscalculator.di

import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment
import com.meldalio.android.boluscalculator.features.calculator.di.CalculatorInjector
import com.meldalio.android.boluscalculator.features.calculator.fragment.AdvicePromptFragment
import com.meldalio.android.boluscalculator.features.calculator.fragment.InjectionAddedFragment
import com.meldalio.android.boluscalculator.features.calculator.fragment.InsulinPromptFragment
import com.meldalio.android.boluscalculator.features.calculator.pump.PumpCannotBeReachedActivity
import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope

@FragmentScope
interface CalculatorFragmentComponent : CalculatorInjector {
    override fun inject(target: BolusCalculatorFragment)
    override fun inject(target: AdvicePromptFragment)
    override fun inject(target: InjectionAddedFragment)
    override fun inject(target: InsulinPromptFragment)
    /**
     * Through setupCalculatorDI, this activity is accepted only if it is a FragmentActivity.
     */
    override fun inject(target: PumpCannotBeReachedActivity)
}
