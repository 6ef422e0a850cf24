/*
 * Gives the battery-optimization activity injector a component type of its own, which
 * IgnoreBatteryOptimizationFeatureComponent.newActivityComponent hands out.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationActivityInjector
import com.meldalio.logbook.feature.ignorebatteryoptimization.navigation.IgnoreBatteryOptimizationActivity

interface IgnoreBatteryOptimizationActivityComponent :
    IgnoreBatteryOptimizationActivityInjector {
    override fun inject(activity: IgnoreBatteryOptimizationActivity)
}
