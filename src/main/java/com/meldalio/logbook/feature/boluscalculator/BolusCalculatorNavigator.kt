/*
 * Adapts a host BolusCalculatorNavigatorCallback into the bolus calculator's
 * BolusCalculatorNavigator, mapping each destination to one callback method, and installs it
 * through the calculator's navigator component. Call it before the calculator navigates.
 */
package com.meldalio.logbook.feature.boluscalculator

import com.meldalio.android.boluscalculator.common.navigation.BolusCalculatorDestination
import com.meldalio.android.boluscalculator.common.navigation.BolusCalculatorNavigator
import com.meldalio.android.boluscalculator.di.Injector
import com.meldalio.android.boluscalculator.features.calculationexplanation.CalculationExplanationInput
import com.meldalio.android.boluscalculator.navigation.NavigatorInjector
import java.lang.ref.WeakReference

fun registerBolusCalculatorNavigator(callback: BolusCalculatorNavigatorCallback) {
    // The callback is held weakly, so registering does not keep it alive. Once it is collected,
    // get() returns null and goTo does nothing.
    val weakNavigator = WeakReference(callback)
    val navigator = object : BolusCalculatorNavigator {
        override fun goTo(destination: BolusCalculatorDestination) {
            when (destination) {
                is BolusCalculatorDestination.Settings -> weakNavigator.get()
                    ?.onBCSettings(destination.settings)

                is BolusCalculatorDestination.CalculationExplanation -> weakNavigator.get()
                    ?.onCalculationExplanation(
                        CalculationExplanationInput(
                            destination.input,
                            destination.result
                        )
                    )
            }
        }
    }

    // The navigator has to exist before build(), which wires it into the component handed to
    // NavigatorInjector below.
    val navigatorInjector = Injector.bolusCalculatorMainComponent.navigatorComponent
        .navigator(navigator)
        .build()

    NavigatorInjector.init(navigatorInjector)
}
