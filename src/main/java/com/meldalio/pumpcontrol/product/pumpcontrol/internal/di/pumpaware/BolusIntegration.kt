/*
 * Registers a provider that answers BolusInjector requests for a fragment. It takes the pump-aware
 * component from the fragment's location context and creates a new bolus fragment component bound
 * to that fragment's ViewModelModule.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware

import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.pumpcontrol.feature.bolus.BolusInjector
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.location.pumpAwareLocationContext

internal class BolusIntegration {
    fun registerInjectorProvider(tag: GroupTag) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(BolusInjector::class, tag) { (argument) ->
                val fragment = argument as Fragment
                fragment.pumpAwareLocationContext.pumpAwareComponent
                    .bolus
                    .newFragmentComponent(module = ViewModelModule(fragment))
            }
        )
    }
}
