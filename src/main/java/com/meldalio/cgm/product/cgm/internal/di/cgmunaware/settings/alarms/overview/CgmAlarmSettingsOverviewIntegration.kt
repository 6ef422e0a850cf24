/*
 * Registers, under the given group tag, a provider for CgmAlarmSettingsOverviewInjector that
 * builds the alarm settings overview fragment component from the shared settings component. The
 * first injector arg is destructured and cast to Fragment, so a destination of any other type
 * throws before a component exists.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.overview

import com.meldalio.architecture.injector.GroupTag
import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.settings.alarms.overview.CgmAlarmSettingsOverviewInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.SettingsComponent

object CgmAlarmSettingsOverviewIntegration {

    fun registerInjectorProvider(
        tag: GroupTag,
        settingsComponent: SettingsComponent,
    ) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(CgmAlarmSettingsOverviewInjector::class, tag) { (destination) ->
                val fragment = destination as Fragment

                // Wrapping the fragment in ViewModelModule hands it to the new component, and a
                // new one is built on every request.
                settingsComponent.newCgmAlarmSettingsOverviewFragmentComponent(ViewModelModule(fragment))
            },
        )
    }
}
