/*
 * Type ids of blood pressure monitors, with allIds listing every id defined here.
 */
package com.meldalio.dataconnections.and.bpm

object BloodPressureMonitorId {
    const val AnD = "AnDBloodPressureMonitor"

    val allIds = listOf(AnD)
}
