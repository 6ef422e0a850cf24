/*
 * Registers with Injectors a provider that answers CalibrationInjector requests under the given
 * group tag by building a CalibrationFragmentComponent from the requesting fragment's cgm-aware
 * component.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.calibration.CalibrationInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.location.cgmAwareLocationContext

internal class CalibrationIntegration {

    fun registerInjectorProvider(tag: GroupTag) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(CalibrationInjector::class, tag) { (owner): InjectorArgs ->
                val fragment = owner as Fragment
                fragment
                    .cgmAwareLocationContext
                    .cgmAwareComponent
                    .calibration
                    .newFragmentComponent(ViewModelModule(fragment))
            }
        )
    }
}
