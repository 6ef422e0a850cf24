/*
 * Keeps sensor-measurement sync progress in the given SharedPreferences: the last synced id, the
 * last sync time as epoch seconds, and a tracked unsynced count. saveSync writes the id and time
 * in one edit, and resetSync removes both. The count changes only through its own setter. Reads
 * turn a missing or negative stored long into null.
 */
package com.meldalio.logbook.common.sensormeasurementsync

import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.Instant

class DefaultSensorMeasurementSyncStore(
    private val coreSharedPreferences: SharedPreferences,
) : SensorMeasurementSyncStore {

    companion object {
        internal const val PREF_SENSORMEASUREMENTS_LAST_ID = "PREF_SENSORMEASUREMENTS_LAST_ID"
        internal const val PREF_SENSORMEASUREMENTS_LAST_SYNC_EPOCH_SECONDS = "PREF_SENSORMEASUREMENTS_LAST_SYNC"
        internal const val PREF_SENSORMEASUREMENTS_LAST_TRACKED_UNSYNCED_COUNT =
            "PREF_SENSORMEASUREMENTS_LAST_TRACKED_UNSYNCED_COUNT"
    }

    override fun saveSync(
        lastSyncedId: Long?,
        lastSyncTime: Instant?,
    ) {
        // The id and time are stored as a pair: if either is null, nothing is written and the
        // earlier pair stays.
        if (lastSyncedId == null || lastSyncTime == null) {
            return
        }
        coreSharedPreferences.edit {
            putLong(PREF_SENSORMEASUREMENTS_LAST_ID, lastSyncedId)
            // Only whole seconds are kept, so a time read back loses its fraction of a second.
            putLong(PREF_SENSORMEASUREMENTS_LAST_SYNC_EPOCH_SECONDS, lastSyncTime.epochSecond)
        }
    }

    override fun resetSync() {
        // The tracked unsynced count is left in place.
        coreSharedPreferences.edit {
            remove(PREF_SENSORMEASUREMENTS_LAST_ID)
            remove(PREF_SENSORMEASUREMENTS_LAST_SYNC_EPOCH_SECONDS)
        }
    }

    override val lastSyncedId: Long? get() {
        return coreSharedPreferences.getLongOrNull(PREF_SENSORMEASUREMENTS_LAST_ID)
    }

    override val lastSyncTime: Instant? get() {
        return coreSharedPreferences.getLongOrNull(PREF_SENSORMEASUREMENTS_LAST_SYNC_EPOCH_SECONDS)
            ?.let { Instant.ofEpochSecond(it) }
    }

    override var lastTrackedUnsyncedCount: Int get() {
        // -1 comes back when no count was ever stored.
        return coreSharedPreferences.getInt(PREF_SENSORMEASUREMENTS_LAST_TRACKED_UNSYNCED_COUNT, -1)
    }
    set(value) {
        coreSharedPreferences.edit {
            putInt(PREF_SENSORMEASUREMENTS_LAST_TRACKED_UNSYNCED_COUNT, value)
        }
    }

    // Negative values mark a missing entry.
    private fun SharedPreferences.getLongOrNull(key: String): Long? =
        getLong(key, -1L).takeUnless { it < 0 }
}
