/*
 * Fragment-scoped Dagger subcomponent for consent management; it installs ViewModelModule and
 * exposes the injection methods of ConsentManagementInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.consentmanagement.ConsentManagementInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface ConsentManagementFragmentComponent : ConsentManagementInjector
