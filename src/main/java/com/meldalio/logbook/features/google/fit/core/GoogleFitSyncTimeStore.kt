/*
 * Persists the time of the last Google Fit sync as epoch milliseconds in the SharedPreferences
 * instance named "Core", under one fixed key. The getter and setter share that key, and null means
 * no recorded sync in both directions.
 */
package com.meldalio.logbook.features.google.fit.core

import android.content.SharedPreferences
import java.time.Instant
import javax.inject.Inject
import javax.inject.Named

public class GoogleFitSyncTimeStore @Inject constructor(
    @Named("Core") private val sharedPreferences: SharedPreferences,
) {
    public fun getLastGoogleFitSyncTime(): Instant? {
        // A missing key yields the -1 default. Any negative stored value is returned as null, the
        // same as a missing key.
        val epochMilli = sharedPreferences.getLong(PREF_LAST_SYNC_TIME_MILLISECONDS, -1)
        return if (epochMilli < 0) {
            null
        } else {
            Instant.ofEpochMilli(epochMilli)
        }
    }

    /**
     * Passing null removes the key rather than storing a sentinel, so the next get returns null
     * through the default.
     */
    public fun setLastGoogleFitSyncTime(instant: Instant?) {
        val editor = sharedPreferences.edit()
        if (instant != null) {
            editor.putLong(PREF_LAST_SYNC_TIME_MILLISECONDS, instant.toEpochMilli())
        } else {
            editor.remove(PREF_LAST_SYNC_TIME_MILLISECONDS)
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // following get already sees the new value.
        editor.apply()
    }

    companion object {
        private const val PREF_LAST_SYNC_TIME_MILLISECONDS = "PREF_KEY_LAST_SYNC_TIME"
    }
}
