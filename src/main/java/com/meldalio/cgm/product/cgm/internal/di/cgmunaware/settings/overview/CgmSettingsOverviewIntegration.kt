/*
 * Registers, under the given group tag, a provider for CgmSettingsOverviewInjector that builds the
 * top settings overview fragment component from the shared settings component. The destination
 * must be a Fragment, because the cast throws otherwise.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.overview

import com.meldalio.architecture.injector.GroupTag
import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.settings.overview.CgmSettingsOverviewInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.SettingsComponent

object CgmSettingsOverviewIntegration {

    fun registerInjectorProvider(
        tag: GroupTag,
        settingsComponent: SettingsComponent,
    ) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(CgmSettingsOverviewInjector::class, tag) { (destination) ->
                val fragment = destination as Fragment

                // A ViewModelModule around the fragment feeds a new component on each lookup, and
                // that component is the value returned to the requester.
                settingsComponent.newCgmSettingsOverviewFragmentComponent(ViewModelModule(fragment))
            },
        )
    }
}
