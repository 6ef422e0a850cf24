/*
 * Injection contract for the prompt's two fragments, the main screen and the learn-more screen;
 * each overload fills in the dependencies of one fragment type.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.di

import com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore.IgnoreBatteryOptimizationLearnMoreFragment
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationFragment

interface IgnoreBatteryOptimizationFragmentInjector {
    fun inject(ignoreBatteryOptimizationLearnMoreFragment: IgnoreBatteryOptimizationLearnMoreFragment)
    fun inject(ignoreBatteryOptimizationFragment: IgnoreBatteryOptimizationFragment)
}
