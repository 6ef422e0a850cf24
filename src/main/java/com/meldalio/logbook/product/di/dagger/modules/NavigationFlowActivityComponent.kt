/*
 * Unscoped subcomponent that NavigationFlowComponent creates without passing a ViewModelModule
 * instance, unlike its fragment sibling; it injects through NavigationFlowActivityInjector's
 * inherited methods.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.common.legacy.navigation.android.ui.NavigationFlowActivityInjector

import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
interface NavigationFlowActivityComponent : NavigationFlowActivityInjector
