/*
 * Injection contract through which IgnoreBatteryOptimizationActivity receives its dependencies,
 * including its root destination.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.di

import com.meldalio.logbook.feature.ignorebatteryoptimization.navigation.IgnoreBatteryOptimizationActivity

interface IgnoreBatteryOptimizationActivityInjector {
    fun inject(ignoreBatteryOptimizationActivity: IgnoreBatteryOptimizationActivity)
}
