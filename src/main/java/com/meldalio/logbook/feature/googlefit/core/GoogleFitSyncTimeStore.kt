/*
 * Persists the last Google Fit sync time in SharedPreferences as epoch milliseconds, exposed as a
 * nullable Instant. Assigning null removes the key.
 */
package com.meldalio.logbook.feature.googlefit.core

import android.content.SharedPreferences
import java.time.Instant

class GoogleFitSyncTimeStore(
    private val sharedPreferences: SharedPreferences,
) {
    var lastGoogleFitSyncTime: Instant?
        get() {
            val value = sharedPreferences.getLong(PREF_LAST_SYNC_TIME_MILLISECONDS, -1L)
            // The -1 default for a missing key, and any negative value, reads as null, so instants
            // before the epoch read back as null.
            if (value < 0) return null
            return Instant.ofEpochMilli(value)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            if (value != null) {
                editor.putLong(PREF_LAST_SYNC_TIME_MILLISECONDS, value.toEpochMilli())
            } else {
                editor.remove(PREF_LAST_SYNC_TIME_MILLISECONDS)
            }
            // apply writes in the background, but later reads already see the new value.
            editor.apply()
        }

    companion object {
        private const val PREF_LAST_SYNC_TIME_MILLISECONDS = "PREF_KEY_LAST_SYNC_TIME"
    }
}
