/*
 * Fragment-scoped subcomponent made by RalneNexComponent.newFragmentComponent; it installs the
 * given ViewModelModule and injects through RalneNexFragmentInjector, sharing FragmentScope
 * objects only within one instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.pen.ralnenex.di.RalneNexFragmentInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface RalneNexFragmentComponent : RalneNexFragmentInjector
