/*
 * Registers one provider for SensorStopWarningInjector under the given tag that takes the first
 * argument as a Fragment, wraps it in a ViewModelModule and asks the component for a new
 * fragment-scoped child component.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.sensorstopwarning

import com.meldalio.architecture.injector.GroupTag
import androidx.fragment.app.Fragment

import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.sensorstopwarning.SensorStopWarningInjector

internal object SensorStopWarningIntegration {
    fun registerInjectorProvider(tag: GroupTag, component: SensorStopWarningComponent) {
        // If the first argument is not a Fragment, the cast throws ClassCastException.
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(SensorStopWarningInjector::class, tag) { (fragment) ->
                component.newFragmentComponent(
                    ViewModelModule(fragment as Fragment)
                )
            }
        )
    }
}
