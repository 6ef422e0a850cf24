/*
 * Registers a provider for TimeInRangeInjector under the given group tag. It builds the
 * time-in-range fragment component from the supplied TimeInRangeComponent.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange

import androidx.fragment.app.Fragment

import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.timeinrange.TimeInRangeInjector

object TimeInRangeIntegration {
    fun registerInjectorProvider(tag: GroupTag, timeInRangeComponent: TimeInRangeComponent) {
        // The lambda destructures its arguments, casts the first to Fragment (any other type
        // throws ClassCastException) and builds a ViewModelModule around it.
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                injectorType = TimeInRangeInjector::class,
                groupTag = tag,
                provider = { (fragment) ->
                    timeInRangeComponent.newTimeInRangeFragmentComponent(ViewModelModule(fragment as Fragment))
                },
            )
        )
    }
}
