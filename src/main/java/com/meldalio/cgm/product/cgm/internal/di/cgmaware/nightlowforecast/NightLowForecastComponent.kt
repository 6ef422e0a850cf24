/*
 * Declares a Dagger subcomponent whose single factory method builds the fragment-scoped night low
 * forecast component from a ViewModelModule.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlowforecast

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
internal interface NightLowForecastComponent {

    fun newFragmentComponent(module: ViewModelModule): NightLowForecastFragmentComponent
}
