/*
 * Entry point of the battery-optimization feature that creates a fragment component from a
 * ViewModelModule, or an activity component with no arguments.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface IgnoreBatteryOptimizationFeatureComponent {

    fun newFragmentComponent(module: ViewModelModule): IgnoreBatteryOptimizationFragmentComponent
    fun newActivityComponent(): IgnoreBatteryOptimizationActivityComponent
}
