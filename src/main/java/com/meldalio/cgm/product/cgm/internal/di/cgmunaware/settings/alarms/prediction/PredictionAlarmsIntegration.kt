/*
 * Registers, under the given group tag, a provider for PredictionAlarmsInjector that builds the
 * prediction alarms fragment component from the shared settings component. Only a Fragment is
 * accepted as the first injector arg, since the cast throws for any other destination type.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.prediction

import com.meldalio.architecture.injector.GroupTag
import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.SettingsComponent

object PredictionAlarmsIntegration {

    fun registerInjectorProvider(
        tag: GroupTag,
        settingsComponent: SettingsComponent,
    ) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(PredictionAlarmsInjector::class, tag) { (destination) ->
                val fragment = destination as Fragment

                // Every injector request builds a fresh component around this fragment's
                // ViewModelModule, and nothing is reused between requests.
                settingsComponent.newPredictionAlarmsFragmentComponent(ViewModelModule(fragment))
            },
        )
    }
}
