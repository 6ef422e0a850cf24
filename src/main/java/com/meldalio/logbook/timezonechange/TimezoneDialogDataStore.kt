/*
 * Keeps two values in SharedPreferences, each read once at construction and written back with
 * apply only when an assignment changes it.
 */
package com.meldalio.logbook.timezonechange

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named
import kotlin.properties.Delegates

class TimezoneDialogDataStore @Inject constructor(
    @Named("Core") sharedPreferences: SharedPreferences
) {

    var isTimezoneDialogNeeded: Boolean by Delegates.observable(
        sharedPreferences.getBoolean(KEY_TIMEZONE_CHANGED, false)
    ) { _, old, new ->
        if (old != new) {
            sharedPreferences.edit().putBoolean(KEY_TIMEZONE_CHANGED, new).apply()
        }
    }

    /**
     * The zone offset is in milliseconds and reads 0 when nothing was stored, so the receiver's
     * first check in a zone with a non-zero offset signals.
     */
    var lastOffset: Int by Delegates.observable(
        sharedPreferences.getInt(KEY_LAST_STORED_TIME_ZONE_OFFSET, 0)
    ) { _, old, new ->
        if (old != new) {
            sharedPreferences.edit().putInt(KEY_LAST_STORED_TIME_ZONE_OFFSET, new).apply()
        }
    }

    private companion object {
        const val KEY_TIMEZONE_CHANGED = "PREF_TIMEZONE_CHANGED"
        const val KEY_LAST_STORED_TIME_ZONE_OFFSET = "LAST_STORED_TIME_ZONE_OFFSET"
    }
}
