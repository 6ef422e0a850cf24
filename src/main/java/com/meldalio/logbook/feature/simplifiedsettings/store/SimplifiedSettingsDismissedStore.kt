/*
 * Keeps one boolean flag in SharedPreferences saying whether simplified settings were dismissed;
 * it reads false until a value is written.
 */
package com.meldalio.logbook.feature.simplifiedsettings.store

import android.content.SharedPreferences
import androidx.core.content.edit

class SimplifiedSettingsDismissedStore(
    private val sharedPreferences: SharedPreferences,
) {
    var isDismissed: Boolean
        get() = sharedPreferences.getBoolean(KEY_SIMPLIFIED_SETTINGS_DISMISSED, false)
        set(value) {
            // The edit extension applies asynchronously by default, so later reads see the value
            // at once while the disk write follows.
            sharedPreferences.edit {
                putBoolean(KEY_SIMPLIFIED_SETTINGS_DISMISSED, value)
            }
        }


    companion object {
        internal const val KEY_SIMPLIFIED_SETTINGS_DISMISSED = "SIMPLIFIED_SETTINGS_DISMISSED"
    }
}
