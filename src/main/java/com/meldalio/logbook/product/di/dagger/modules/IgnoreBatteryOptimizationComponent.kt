/*
 * The parent for the battery-optimization components. The activity component takes no arguments,
 * while the fragment component needs a ViewModelModule instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface IgnoreBatteryOptimizationComponent {
    fun newActivityComponent(): IgnoreBatteryOptimizationActivityComponent
    fun newFragmentComponent(module: ViewModelModule): IgnoreBatteryOptimizationFragmentComponent
}
