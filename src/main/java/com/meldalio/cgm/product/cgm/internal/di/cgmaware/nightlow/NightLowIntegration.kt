/*
 * Registers, under a group tag, a NightLowInjector provider. It finds the fragment's CGM-aware
 * component through its root location, takes the nightLow component, and builds a fragment
 * component with that fragment's view models.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow

import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.nightlow.android.NightLowInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.location.getCgmAwareLocationContext

internal object NightLowIntegration {

    fun registerInjectorProvider(tag: GroupTag) {
        // The first argument must be a Fragment whose root location carries a
        // CgmAwareLocationContext; otherwise the cast or the lookup throws.
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                injectorType = NightLowInjector::class,
                groupTag = tag,
                provider = { (fragment) ->
                    fragment as Fragment
                    val component = fragment
                        .getCgmAwareLocationContext()
                        .cgmAwareComponent
                        .nightLow

                    component.newFragmentComponent(
                        ViewModelModule(fragment = fragment)
                    )
                }
            )
        )
    }
}
