/*
 * Registers, under the given group tag, a provider that answers SensorAlarmsSettingsInjector
 * requests with a new sensor alarms settings fragment component. The component comes from the
 * shared settings component, and a first injector arg that is not a Fragment fails the cast.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.sensor

import com.meldalio.architecture.injector.GroupTag
import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.SettingsComponent

object SensorAlarmsSettingsIntegration {

    fun registerInjectorProvider(
        tag: GroupTag,
        settingsComponent: SettingsComponent,
    ) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(SensorAlarmsSettingsInjector::class, tag) { (destination) ->
                val fragment = destination as Fragment

                // The component factory called here carries an overview name, though it is
                // registered for SensorAlarmsSettingsInjector; this pairing is what the screen
                // receives.
                settingsComponent.newSensorAlarmsSettingsOverviewFragmentComponent(ViewModelModule(fragment))
            },
        )
    }
}
