/*
 * Persists the pediatric mitigation state in SharedPreferences, with a flag string under one key
 * and an enabled boolean under another. Each setter writes at once through the edit extension,
 * which applies asynchronously by default.
 */
package com.meldalio.logbook.common.multidevicedetection.pediatricmitigations

import android.content.SharedPreferences
import androidx.core.content.edit

class DefaultPediatricSharedPrefs(
    val sharedPreferences: SharedPreferences
) : PediatricSharedPrefs {

    /**
     * Null until first written, and writing null removes the key.
     */
    override var mitigationFlags: String?
        get() = sharedPreferences.getString(
        PREF_PEDIATRIC_MITIGATIONS, null
    )
        set(value) {
        sharedPreferences.edit {
            putString(PREF_PEDIATRIC_MITIGATIONS, value)
        }
    }

    /**
     * Reads false until a value has been written.
     */
    override var mitigationsEnabled: Boolean
        get() = sharedPreferences.getBoolean(
        PREF_PEDIATRIC_MITIGATIONS_ENABLED, false
    )
        set(value) {
        sharedPreferences.edit {
            putBoolean(PREF_PEDIATRIC_MITIGATIONS_ENABLED, value)
        }
    }

    companion object {
        internal const val PREF_PEDIATRIC_MITIGATIONS = "PEDIATRIC_MITIGATIONS"
        internal const val PREF_PEDIATRIC_MITIGATIONS_ENABLED = "PEDIATRIC_MITIGATIONS_ENABLED"
    }
}
