/*
 * A fragment-scoped subcomponent that exposes IgnoreBatteryOptimizationFragmentInjector. Unlike
 * the activity component, its ViewModelModule is the caller-supplied instance from
 * newFragmentComponent.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationFragmentInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface IgnoreBatteryOptimizationFragmentComponent : IgnoreBatteryOptimizationFragmentInjector
