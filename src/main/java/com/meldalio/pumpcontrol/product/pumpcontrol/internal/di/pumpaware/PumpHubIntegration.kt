/*
 * Registers a provider that answers PumpHubInjector requests for a fragment. It takes the
 * pump-aware component from the fragment's location context and creates a new pump hub fragment
 * component bound to that fragment's ViewModelModule.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware

import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubInjector
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.location.pumpAwareLocationContext

internal class PumpHubIntegration {
    fun registerInjectorProvider(tag: GroupTag) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(PumpHubInjector::class, tag) { (argument) ->
                val fragment = argument as Fragment
                fragment.pumpAwareLocationContext
                    .pumpAwareComponent
                    .pumpHub
                    .newFragmentComponent(ViewModelModule(fragment))
            }
        )
    }
}
