/*
 * Registers a provider for EventLogInjector under the given tag that creates an event log fragment
 * component, backed by a ViewModelModule built from the requesting fragment. The first argument is
 * destructured and cast to Fragment, so requests must pass the fragment first; any other type
 * fails with ClassCastException.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog

import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogInjector

object EventLogIntegration {

    fun registerInjectorProvider(
        tag: GroupTag,
        eventLogComponent: EventLogComponent,
    ) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                injectorType = EventLogInjector::class,
                groupTag = tag,
                provider = { (fragment) ->
                    eventLogComponent.newFragmentComponent(
                        module = ViewModelModule(fragment as Fragment),
                    )
                }
            )
        )
    }

}
