/*
 * Persists the pull cursor and a tracked unsynced count, where NEVER_TRACKED (-1) means no count
 * recorded.
 */
package com.meldalio.logbook.common.sensormeasurementsync

import java.time.Instant

interface SensorMeasurementSyncStore {
    fun saveSync(lastSyncedId: Long?, lastSyncTime: Instant?)
    fun resetSync()

    val lastSyncTime: Instant?
    val lastSyncedId: Long?

    var lastTrackedUnsyncedCount: Int

    companion object {
        const val NEVER_TRACKED = -1
    }
}
