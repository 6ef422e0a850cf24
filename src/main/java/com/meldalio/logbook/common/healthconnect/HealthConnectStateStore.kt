/*
 * Holds read-write Health Connect linkage state and a nullable last sync time, with a reset
 * operation for that time.
 */
package com.meldalio.logbook.common.healthconnect

import java.time.Instant

interface HealthConnectStateStore {
    var healthConnectLinkedState: Boolean
    var lastSyncTime: Instant?
    fun resetLastSyncTimePreference()
}
