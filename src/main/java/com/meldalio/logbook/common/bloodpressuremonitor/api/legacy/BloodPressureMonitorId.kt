/*
 * Holds the known blood pressure monitor identifiers; allIds contains only AND.
 */
package com.meldalio.logbook.common.bloodpressuremonitor.api.legacy

object BloodPressureMonitorId {
    const val AND = "AnDBloodPressureMonitor"

    val allIds: List<String> = listOf(
        AND,
    )
}
