package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog

import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.InjectorTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogInjector

object EventLogIntegration {

    fun registerInjectorProvider(
        tag: InjectorTag,
        eventLogComponent: EventLogComponent,
    ) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                type = EventLogInjector::class,
                tag = tag,
                createInjectorTarget = { (fragment) ->
                    eventLogComponent.newFragmentComponent(
                        viewModelModule = ViewModelModule(fragment as Fragment),
                    )
                }
            )
        )
    }

}
