/*
 * Registers, under a group tag, a GmiInjector provider. For a given fragment, it finds the
 * CGM-aware component through the fragment's root location, takes its gmiComponent, and builds a
 * fragment component with that fragment's view models. The root location must already carry a
 * CgmAwareLocationContext.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi

import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.gmi.content.GmiInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.location.getCgmAwareLocationContext

internal object GmiIntegration {

    fun registerInjectorProvider(tag: GroupTag) {
        // The first injector argument must be a Fragment; any other type fails the cast.
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                injectorType = GmiInjector::class,
                groupTag = tag,
                provider = { (fragment) ->
                    fragment as Fragment
                    val component = fragment
                        .getCgmAwareLocationContext()
                        .cgmAwareComponent
                        .gmiComponent

                    component.newFragmentComponent(
                        ViewModelModule(fragment = fragment)
                    )
                }
            )
        )
    }
}
