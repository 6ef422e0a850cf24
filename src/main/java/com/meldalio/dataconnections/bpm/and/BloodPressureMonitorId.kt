/*
 * Holds the type id for the AnD monitor and a list of all ids, which has one entry.
 */
package com.meldalio.dataconnections.bpm.and

object BloodPressureMonitorId {

    const val AnD = "AnDBloodPressureMonitor"

    val allIds = listOf(AnD)
}
