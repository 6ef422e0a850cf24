/*
 * Registers, under a group tag, a NightLowOnboardingInjector provider that builds fragment
 * components from a component passed in at registration. Unlike the GMI and night-low
 * integrations, it reads nothing from the fragment's location, so it needs no
 * CgmAwareLocationContext.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow

import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.nightlow.android.NightLowOnboardingInjector

internal object NightLowOnboardingIntegration {

    fun registerInjectorProvider(
        tag: GroupTag,
        nighLowOnboardingComponent: NightLowOnboardingComponent,
    ) {
        // The lambda captures the passed component, and the first injector argument must be a
        // Fragment.
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                injectorType = NightLowOnboardingInjector::class,
                groupTag = tag,
                provider = { (fragment) ->
                    fragment as Fragment
                    nighLowOnboardingComponent.newFragmentComponent(
                        ViewModelModule(fragment = fragment)
                    )
                }
            )
        )
    }
}
