/*
 * Fragment-scoped Dagger subcomponent that installs ViewModelModule and serves as the
 * NightLowForecastInjector, so each fragment gets its own scoped graph.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.nightlowforecast

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.nightlowforecast.android.NightLowForecastInjector

import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
@FragmentScope
interface NightLowForecastFragmentComponent : NightLowForecastInjector
