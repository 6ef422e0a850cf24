/*
 * Fragment-scoped subcomponent made by NavigationFlowComponent.newFragmentComponent with the given
 * ViewModelModule; it injects through NavigationFlowFragmentInjector, and FragmentScope objects
 * last only for one instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.common.legacy.navigation.android.ui.NavigationFlowFragmentInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface NavigationFlowFragmentComponent : NavigationFlowFragmentInjector
