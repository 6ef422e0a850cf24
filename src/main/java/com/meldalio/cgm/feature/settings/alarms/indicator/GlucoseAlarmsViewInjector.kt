/*
 * Contract the view casts its Injectors lookup to, so it can fill its @Inject fields.
 */
package com.meldalio.cgm.feature.settings.alarms.indicator

interface GlucoseAlarmsViewInjector {
    fun inject(glucoseAlarmsView: GlucoseAlarmsView)
}
