/*
 * Registers a provider with the global Injectors registry, so that each request for
 * NightLowForecastInjector gets a new fragment component built from the CGM-unaware component.
 * registerInjectorProvider must run before any fragment asks for that injector.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.nightlowforecast

import androidx.fragment.app.Fragment

import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.nightlowforecast.android.NightLowForecastInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmUnawareComponent

internal class NightLowForecastIntegration {

    fun registerInjectorProvider(cgmUnawareComponent: CgmUnawareComponent) {
        // The lambda takes its first argument and casts it to Fragment, so any other type there
        // throws ClassCastException.
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(NightLowForecastInjector::class) { (fragment) ->
                cgmUnawareComponent
                    .nightLowForecast
                    .newFragmentComponent(ViewModelModule(fragment as Fragment))
            }
        )
    }
}
