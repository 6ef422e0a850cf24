/*
 * Keeps the last seen time zone offset in memory and writes it to SharedPreferences only when the
 * value changes.
 */
package com.meldalio.logbook.feature.timezonechange

import android.content.SharedPreferences
import kotlin.properties.Delegates

class TimezoneDialogDataStore(sharedPreferences: SharedPreferences) {
    companion object {
        const val KEY_LAST_STORED_ZONE_OFFSET_MILLISECONDS = "LAST_STORED_TIME_ZONE_OFFSET"
        const val INITIAL_LAST_OFFSET = -1
    }

    /**
     * Starts from the saved value, or INITIAL_LAST_OFFSET when none is saved; setting an equal
     * value skips the write.
     */
    var lastOffsetMilliseconds by Delegates.observable(
        sharedPreferences.getInt(
            KEY_LAST_STORED_ZONE_OFFSET_MILLISECONDS,
            INITIAL_LAST_OFFSET
        )
    ) { _, old, new ->
        if (old != new) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            with(sharedPreferences.edit()) {
                putInt(KEY_LAST_STORED_ZONE_OFFSET_MILLISECONDS, new)
                apply()
            }
        }
    }
}
