package com.meldalio.logbook.common.multidevicedetection.pediatricmitigations

import android.content.SharedPreferences
import androidx.core.content.edit

class DefaultPediatricSharedPrefs(
    val sharedPreferences: SharedPreferences
) : PediatricSharedPrefs {

    /**
     * Null means the flags were never written or were cleared.
     */
    override fun getMitigationFlags(): String? = sharedPreferences.getString(
        PREF_PEDIATRIC_MITIGATIONS, null
    )

    /**
     * Defaults to false until a value has been stored.
     */
    override fun getMitigationsEnabled(): Boolean = sharedPreferences.getBoolean(
        PREF_PEDIATRIC_MITIGATIONS_ENABLED, false
    )

    override fun setMitigationFlags(value: String?) {
        // The androidx edit helper applies asynchronously by default; a null value removes the
        // key.
        sharedPreferences.edit {
            putString(PREF_PEDIATRIC_MITIGATIONS, value)
        }
    }

    override fun setMitigationsEnabled(value: Boolean) {
        sharedPreferences.edit {
            putBoolean(PREF_PEDIATRIC_MITIGATIONS_ENABLED, value)
        }
    }

    companion object {
        internal const val PREF_PEDIATRIC_MITIGATIONS = "PEDIATRIC_MITIGATIONS"
        internal const val PREF_PEDIATRIC_MITIGATIONS_ENABLED = "PEDIATRIC_MITIGATIONS_ENABLED"
    }
}
