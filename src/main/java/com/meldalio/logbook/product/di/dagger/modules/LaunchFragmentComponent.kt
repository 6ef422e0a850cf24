/*
 * A fragment-scoped child of LaunchComponent whose injection methods come from LaunchInjector,
 * using the ViewModelModule instance passed to its factory method.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.launch.LaunchInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface LaunchFragmentComponent : LaunchInjector
