/*
 * An unscoped subcomponent that exposes IgnoreBatteryOptimizationActivityInjector. It is created
 * with no module argument, so Dagger must build ViewModelModule itself.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationActivityInjector
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
interface IgnoreBatteryOptimizationActivityComponent : IgnoreBatteryOptimizationActivityInjector
