/*
 * Declares one operation that injects into a given GlucoseAlarmsView.
 */
package com.meldalio.cgm.common.currentstatus.glucosealarms

interface GlucoseAlarmsViewInjector {
    fun inject(glucoseAlarmsView: GlucoseAlarmsView)
}
