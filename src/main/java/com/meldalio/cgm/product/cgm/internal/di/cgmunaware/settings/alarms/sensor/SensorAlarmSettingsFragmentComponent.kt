/*
 * Declares the fragment-scoped component that injects SensorAlarmsSettingsFragment, fulfilling
 * SensorAlarmsSettingsInjector.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.sensor

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsFragment
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsInjector

@FragmentScope
interface SensorAlarmSettingsFragmentComponent : SensorAlarmsSettingsInjector {
    /**
     * Because it restates the injector method with the same fragment type, this component can
     * stand in wherever SensorAlarmsSettingsInjector is required.
     */
    override fun inject(fragment: SensorAlarmsSettingsFragment)
}
