/*
 * Persists the last log entry sync time in shared preferences as whole epoch seconds, reading back
 * null when nothing is stored.
 */
package com.meldalio.android.sync.service

import android.content.SharedPreferences
import org.threeten.bp.Instant
import javax.inject.Inject
import javax.inject.Named

class LogEntrySyncTimeStore @Inject constructor(
    @Named("Core") private val sharedPreferences: SharedPreferences,
) {

    /**
     * Returns the [Instant] of the last log entry sync,
     * or null if none has been stored yet.
     */
    var lastLogEntrySyncTime: Instant?
        get() {
            // The -1 default marks an absent key, and any negative stored value also reads back as
            // null.
            val epochSeconds = sharedPreferences.getLong(PREFERENCE_LAST_SYNC_EPOCH_SECONDS, -1)
            return if (epochSeconds >= 0) {
                Instant.ofEpochSecond(epochSeconds)
            } else null
        }

        set(time) {
            val editor = sharedPreferences.edit()
            if (time != null) {
                // Sub-second precision is dropped: 12.7 s after the epoch is stored as 12.
                editor.putLong(PREFERENCE_LAST_SYNC_EPOCH_SECONDS, time.epochSecond)
            } else {
                editor.remove(PREFERENCE_LAST_SYNC_EPOCH_SECONDS)
            }
            // apply commits to disk asynchronously, but the getter sees the new value immediately.
            editor.apply()
        }

    companion object {
        private const val PREFERENCE_LAST_SYNC_EPOCH_SECONDS = "PREF_LAST_SYNCED"
    }
}
