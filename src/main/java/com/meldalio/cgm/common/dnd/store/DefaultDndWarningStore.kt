/*
 * Persists in SharedPreferences the moment the DnD warning was last shown, stored as whole epoch
 * seconds.
 */
package com.meldalio.cgm.common.dnd.store

import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.Instant

class DefaultDndWarningStore(
    private val sharedPreferences: SharedPreferences,
) : DndWarningStore {

    /**
     * An unset key reads as 0, which gives Instant.EPOCH; writes drop sub-second precision, so
     * 12.7 s is stored and read back as 12 s.
     */
    override var lastTimeShown: Instant
        get() = sharedPreferences.getLong(
                PREF_KEY_DND_WARNING_LAST_TIME_SHOWN, DEFAULT_LAST_TIME_SHOWN
            )
            .let { Instant.ofEpochSecond(it) }
        set(value) {
            sharedPreferences.edit {
                putLong(PREF_KEY_DND_WARNING_LAST_TIME_SHOWN, value.epochSecond)
            }
        }

    companion object {

        private const val PREF_KEY_DND_WARNING_LAST_TIME_SHOWN =
            "PREF_KEY_DND_WARNING_LAST_TIME_SHOWN"

        private const val DEFAULT_LAST_TIME_SHOWN = 0L
    }
}
