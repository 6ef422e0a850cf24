/*
 * The contract onCreate fetches from Injectors to fill the fragment's lateinit fields.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor

interface SensorAlarmsSettingsInjector {
    fun inject(sensorAlarmsSettingsFragment: SensorAlarmsSettingsFragment)
}
