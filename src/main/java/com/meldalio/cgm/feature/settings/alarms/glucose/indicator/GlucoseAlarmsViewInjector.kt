/*
 * Injects dependencies into GlucoseAlarmsView, which calls inject during construction outside edit
 * mode.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.indicator

interface GlucoseAlarmsViewInjector {
    fun inject(glucoseAlarmsView: GlucoseAlarmsView)
}
