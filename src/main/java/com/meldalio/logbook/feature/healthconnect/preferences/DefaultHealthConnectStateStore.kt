/*
 * Persists the Health Connect link flag and last sync time in a private SharedPreferences file.
 * Every property read and write goes straight to that file, with no in-memory copy. Writes use the
 * androidx edit extension, which applies them asynchronously by default.
 */
package com.meldalio.logbook.feature.healthconnect.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.logbook.common.healthconnect.HealthConnectStateStore
import java.time.Instant

class DefaultHealthConnectStateStore(
    context: Context,
) : HealthConnectStateStore {

    /**
     * Opened once at construction under the name SHARED_PREFERENCES_HEALTH_CONNECT.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_HEALTH_CONNECT, Context.MODE_PRIVATE)

    /**
     * Reads false until a value has been written.
     */
    override var healthConnectLinkedState: Boolean
        get() = sharedPreferences.getBoolean(PREF_HEALTH_CONNECT_ENABLED, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(PREF_HEALTH_CONNECT_ENABLED, value)
            }
        }

    /**
     * Setting null removes the key, leaving the same state as resetLastSyncTimePreference.
     */
    override var lastSyncTime: Instant?
        get() = if (sharedPreferences.contains(PREF_HEALTH_CONNECT_LAST_SYNC_EPOCH)) {
            // The contains check means the -1 fallback is never turned into an Instant; a stored
            // 1500 becomes an Instant 1.5 seconds past the epoch.
            Instant.ofEpochMilli(
                sharedPreferences.getLong(PREF_HEALTH_CONNECT_LAST_SYNC_EPOCH, -1L)
            )
        } else null
        set(value) {
            sharedPreferences.edit {
                if (value != null) {
                    // toEpochMilli drops sub-millisecond precision and throws ArithmeticException
                    // for instants outside the long millisecond range.
                    putLong(PREF_HEALTH_CONNECT_LAST_SYNC_EPOCH, value.toEpochMilli())
                } else {
                    remove(PREF_HEALTH_CONNECT_LAST_SYNC_EPOCH)
                }
            }
        }

    override fun resetLastSyncTimePreference() {
        sharedPreferences.edit {
            remove(PREF_HEALTH_CONNECT_LAST_SYNC_EPOCH)
        }
    }


    companion object {
        const val SHARED_PREFERENCES_HEALTH_CONNECT =
            "com.meldalio.logbook.feature.healthconnect.preferences.HealthConnectPreferences"
        const val PREF_HEALTH_CONNECT_ENABLED = "PREF_HEALTH_CONNECT_ENABLED"
        const val PREF_HEALTH_CONNECT_LAST_SYNC_EPOCH =
            "PREF_HEALTH_CONNECT_LAST_SYNC_EPOCH"
    }
}
