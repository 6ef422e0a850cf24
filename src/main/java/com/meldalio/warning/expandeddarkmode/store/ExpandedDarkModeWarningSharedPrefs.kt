/*
 * Stores whether the expanded dark mode warning was confirmed as one Boolean in a private
 * preferences file; a missing key reads as false, so clear makes the next read false again.
 */
package com.meldalio.warning.expandeddarkmode.store

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class ExpandedDarkModeWarningSharedPrefs(
    context: Context
) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("dark-mode", Context.MODE_PRIVATE)

    fun clear() {
        sharedPreferences.edit {
            remove(PREF_EXPANDED_DARK_MODE_WARNING_CONFIRMED)
        }
    }

    var warningConfirmed: Boolean
        get() = sharedPreferences.getBoolean(PREF_EXPANDED_DARK_MODE_WARNING_CONFIRMED, false)
        set(value) {
            // With default arguments, edit applies the change asynchronously, but later reads
            // already see the new value.
            sharedPreferences.edit {
                putBoolean(PREF_EXPANDED_DARK_MODE_WARNING_CONFIRMED, value)
            }
        }

    private companion object {
        private const val PREF_EXPANDED_DARK_MODE_WARNING_CONFIRMED =
            "EXPANDED_DARK_MODE_WARNING_CONFIRMED"
    }

}
