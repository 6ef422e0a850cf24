/*
 * Stores the location-access answer as one boolean in SharedPreferences: allowing writes true and
 * skipping writes false.
 */
package com.meldalio.logbook.feature.location.store

import android.content.SharedPreferences
import androidx.core.content.edit

class DefaultAllowLocationAccessStore(
    private var sharedPrefs: SharedPreferences
) : AllowLocationAccessStore {

    override fun allowLocationAccess() {
        sharedPrefs.edit {
            putBoolean(PREF_LOCATION_ACCESS_ENABLED, true)
        }
    }

    override fun getShouldUseLocation(): Boolean {
        // Returns false both when access was skipped and when no answer has been given yet.
        return sharedPrefs.getBoolean(PREF_LOCATION_ACCESS_ENABLED, false)
    }

    override fun isAnswerToLocationAccessGiven(): Boolean {
        // The presence of the key, not its value, marks an answer, so a skip still counts as
        // answered.
        return sharedPrefs.contains(PREF_LOCATION_ACCESS_ENABLED)
    }

    override fun skipLocationAccess() {
        sharedPrefs.edit {
            putBoolean(PREF_LOCATION_ACCESS_ENABLED, false)
        }
    }

    companion object {
        const val PREF_LOCATION_ACCESS_ENABLED = "PREF_LOCATION_ACCESS_ENABLED"
    }
}
