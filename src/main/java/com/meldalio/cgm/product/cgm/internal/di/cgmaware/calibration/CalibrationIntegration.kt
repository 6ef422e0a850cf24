/*
 * Registers a provider with Injectors that resolves CalibrationInjector for a group tag by
 * building a fragment component on demand.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration

import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.calibration.CalibrationInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.location.getCgmAwareLocationContext

object CalibrationIntegration {

    fun registerInjectorProvider(tag: GroupTag) {
        // The lambda takes the requesting fragment as its first argument, and the cast throws
        // ClassCastException if that argument is not a Fragment. Each call goes through the
        // fragment's cgm-aware location context and creates a new fragment component bound to that
        // fragment.
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                injectorType = CalibrationInjector::class,
                groupTag = tag,
                provider = { (argument) ->
                    val fragment = argument as Fragment

                    fragment.getCgmAwareLocationContext()
                        .cgmAwareComponent.calibration
                        .newFragmentComponent(ViewModelModule(fragment))
                }
            )
        )
    }
}
