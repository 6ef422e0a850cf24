/*
 * Supplies a GlucoseAlarmsView with its dependencies after construction.
 */
package com.meldalio.cgm.common.currentstatus.glucosealarms

interface GlucoseAlarmsStatusViewInjector {
    fun inject(glucoseAlarmsView: GlucoseAlarmsView)
}
