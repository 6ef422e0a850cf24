/*
 * Declares the single hook through which a PredictionAlarmsSettingsFragment gets injected.
 */
package com.meldalio.cgm.feature.settings.alarms.prediction

interface PredictionAlarmsInjector {
    fun inject(fragment: PredictionAlarmsSettingsFragment)
}
