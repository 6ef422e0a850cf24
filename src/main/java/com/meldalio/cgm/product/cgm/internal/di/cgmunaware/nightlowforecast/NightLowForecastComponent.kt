/*
 * Dagger subcomponent that creates a fragment-scoped night low forecast component from a
 * fragment's view model module.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.nightlowforecast

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
internal interface NightLowForecastComponent {

    fun newFragmentComponent(viewModelModule: ViewModelModule): NightLowForecastFragmentComponent
}
