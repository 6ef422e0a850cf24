/*
 * A fragment-scoped Dagger subcomponent that installs ViewModelModule and serves as the
 * NightLowForecastInjector, so its scoped bindings live as long as one fragment's component.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlowforecast

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.nightlowforecast.android.NightLowForecastInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [
    ViewModelModule::class
])
internal interface NightLowForecastFragmentComponent : NightLowForecastInjector
