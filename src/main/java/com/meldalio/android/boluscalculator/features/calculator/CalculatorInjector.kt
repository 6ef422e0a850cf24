/*
 * A Dagger subcomponent that injects the calculator fragment and the pump activity, kept in a
 * static that init must set before any inject call.
 */
package com.meldalio.android.boluscalculator.features.calculator

import com.meldalio.android.boluscalculator.features.calculator.pump.PumpCannotBeReachedActivity
import dagger.Subcomponent

@Subcomponent
interface CalculatorInjector {
    fun inject(fragment: BolusCalculatorFragment)
    fun inject(pumpCannotBeReachedActivity: PumpCannotBeReachedActivity)

    companion object {
        lateinit var instance: CalculatorInjector
            // Only init can assign the instance; calling it again replaces the stored one.
            private set

        fun init(instance: CalculatorInjector) {
            CalculatorInjector.instance = instance
        }
    }
}
