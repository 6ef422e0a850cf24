/*
 * Registers, under a group tag, an injector provider for SensorInformationInjector, mirroring the
 * disconnect integration. The fragment argument leads to its CGM-aware location context. That
 * context's component has a sensor information sub-component, which creates a fragment component
 * with a ViewModelModule for that fragment.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

import com.meldalio.architecture.injector.GroupTag
import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo.SensorInformationInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.location.getCgmAwareLocationContext

public object SensorInformationIntegration {

    public fun registerInjectorProvider(tag: GroupTag) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                SensorInformationInjector::class,
                tag,
                { (fragmentArg) ->
                    val fragment = fragmentArg as Fragment
                    // Reaching this point requires the argument to be a Fragment, because the cast
                    // above throws ClassCastException otherwise.
                    fragment
                        .getCgmAwareLocationContext()
                        .cgmAwareComponent
                        .sensorInformationComponent
                        .newFragmentComponent(ViewModelModule(fragment))
                },
            ),
        )
    }
}
