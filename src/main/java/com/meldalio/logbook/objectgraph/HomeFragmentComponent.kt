/*
 * Fragment-scoped Dagger subcomponent exposing HomeFragmentInjector. It installs ViewModelModule,
 * so bindings marked FragmentScope live as long as this component.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.features.home.ui.di.HomeFragmentInjector

import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
@FragmentScope
interface HomeFragmentComponent : HomeFragmentInjector
