/*
 * Dagger subcomponent that gives access to the calculator and settings child components and keeps
 * one shared instance in its companion. Its builder must be given a BolusCalculatorNavigator
 * before build. Because instance is lateinit, init must run before anything reads it, or the read
 * throws.
 */
package com.meldalio.android.boluscalculator.navigation

import com.meldalio.android.boluscalculator.common.navigation.BolusCalculatorNavigator
import com.meldalio.android.boluscalculator.features.calculator.CalculatorInjector
import com.meldalio.android.boluscalculator.features.settings.NewBolusSettingsInjector
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface NavigatorInjector {

    companion object {
        lateinit var instance: NavigatorInjector
            private set

        fun init(instance: NavigatorInjector) {
            // CalculatorInjector is set up before instance is assigned, so the calculator
            // component is ready by the time instance can be read.
            CalculatorInjector.init(instance.calculatorComponent)
            this.instance = instance
        }
    }

    val calculatorComponent: CalculatorInjector
    val newBolusCalculatorComponent: NewBolusSettingsInjector

    @Subcomponent.Builder
    interface Builder {
        fun build(): NavigatorInjector

        @BindsInstance
        fun navigator(navigator: BolusCalculatorNavigator): Builder
    }
}
