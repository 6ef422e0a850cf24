/*
 * Persists in SharedPreferences whether the simplified settings were dismissed; isDismissed reads
 * false until setDismissed stores a value.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.core.content.edit

class SimplifiedSettingsDismissedStore(
    private val sharedPreferences: SharedPreferences,
) {

    fun isDismissed(): Boolean {
        return sharedPreferences.getBoolean(KEY_SIMPLIFIED_SETTINGS_DISMISSED, false)
    }

    fun setDismissed(value: Boolean) {
        // The edit extension applies rather than commits by default, so the write reaches disk
        // asynchronously.
        sharedPreferences.edit {
            putBoolean(KEY_SIMPLIFIED_SETTINGS_DISMISSED, value)
        }
    }

    companion object {
        @VisibleForTesting
        internal const val KEY_SIMPLIFIED_SETTINGS_DISMISSED = "SIMPLIFIED_SETTINGS_DISMISSED"
    }
}
