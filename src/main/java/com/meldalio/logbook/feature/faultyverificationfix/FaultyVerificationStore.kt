package com.meldalio.logbook.feature.faultyverificationfix

import android.content.Context
import android.os.Build
import androidx.core.content.edit

/**
 * Persists which steps of the faulty verification handling have already run.
 */
class FaultyVerificationStore(private val context: Context) {

    companion object {
        const val SHARED_PREFERENCES_NAME = "MAD2917_FaultyVerificationStore"
        private const val PREF_KEY_CHECK_UP_DONE = "MAD2917_CHECK_UP_DONE"
        private const val PREF_KEY_DB_FIX_DONE = "MAD2917_DB_FIX_DONE"
        private const val PREF_KEY_INVESTIGATION_DONE = "MAD2917_INVESTIGATION_DONE"

    }

    /**
     * Reads default to false, so a missing or cleared key means the step has not run yet.
     */
    private val sharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)


    /**
     * Persisted booleans for the steps that have already run.
     */

    var investigationDone: Boolean
        get() = sharedPreferences.getBoolean(PREF_KEY_INVESTIGATION_DONE, false)
        set(value) {
            // The core-ktx edit applies asynchronously by default; the new value is readable at
            // once, but the disk write may land later.
            sharedPreferences.edit {
                putBoolean(PREF_KEY_INVESTIGATION_DONE, value)
            }
        }

    var dbFixDone: Boolean
        get() = sharedPreferences.getBoolean(PREF_KEY_DB_FIX_DONE, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(PREF_KEY_DB_FIX_DONE, value)
            }
        }

    var checkupDone: Boolean
        get() = sharedPreferences.getBoolean(PREF_KEY_CHECK_UP_DONE, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(PREF_KEY_CHECK_UP_DONE, value)
            }
        }

    /**
     * Complete deletion of the Store by removing persisted booleans.
     */
    fun delete() {
        // Cleared first so the values are gone even below API 24, where deleteSharedPreferences is
        // unavailable.
        sharedPreferences.edit { clear() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // We also try to remove the file on the filesystem.
            context.deleteSharedPreferences(SHARED_PREFERENCES_NAME)
        }
    }

}
