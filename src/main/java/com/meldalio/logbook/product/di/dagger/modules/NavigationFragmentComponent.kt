/*
 * Fragment-scoped subcomponent for navigation with ViewModelModule installed; its injection
 * methods come from NavigationInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.integration.navigation.NavigationInjector
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
@FragmentScope
interface NavigationFragmentComponent : NavigationInjector
