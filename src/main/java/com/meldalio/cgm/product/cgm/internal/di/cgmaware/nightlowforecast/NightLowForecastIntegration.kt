/*
 * Registers an injector provider for NightLowForecastInjector with the shared Injectors registry
 * under a tag the caller gives. When the lambda runs, it takes its first argument as the fragment.
 * It then walks from that fragment's CGM-aware location context down to the night low forecast
 * subcomponent and builds a new fragment component around a ViewModelModule for that fragment.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlowforecast

import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.nightlowforecast.android.NightLowForecastInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.location.getCgmAwareLocationContext

class NightLowForecastIntegration {

    fun registerInjectorProvider(tag: String) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                NightLowForecastInjector::class,
                tag = tag,
                injector = {
                    val fragment = it.component1<Any>() as Fragment
                    fragment
                        .getCgmAwareLocationContext()
                        .cgmAwareComponent
                        .nightLowForecast
                        .newFragmentComponent(ViewModelModule(fragment))
                },
            )
        )
    }
}
