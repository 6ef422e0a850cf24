/*
 * Stores the id and time of the last log entry sync in SharedPreferences. Assigning null removes
 * the key, and writes use apply, so they are not committed synchronously.
 */
package com.meldalio.android.sync.service

import android.content.SharedPreferences
import java.time.Instant

class LogEntrySyncStore(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val PREFERENCE_LAST_LOG_ENTRY_SYNC_ID = "PREFERENCE_LAST_LOG_ENTRY_SYNC_ID"
        private const val PREFERENCE_LAST_SYNC_EPOCH_SECONDS = "PREF_LAST_SYNCED"
    }

    var lastLogEntrySyncId : String?
        get() = sharedPreferences.getString(PREFERENCE_LAST_LOG_ENTRY_SYNC_ID, null)
        set(value) {
            // Null removes the stored id rather than writing a null string.
            sharedPreferences.edit().apply {
                value?.let{
                    putString(PREFERENCE_LAST_LOG_ENTRY_SYNC_ID, it)
                } ?: remove(PREFERENCE_LAST_LOG_ENTRY_SYNC_ID)
            }.apply()
        }

    /**
     * The time is kept as whole epoch seconds, so sub-second precision is lost. A missing key
     * reads as -1, and any negative value maps to null.
     */
    var lastLogEntrySyncTime : Instant?
        get() = sharedPreferences.getLong(PREFERENCE_LAST_SYNC_EPOCH_SECONDS, -1)
            .takeIf{  it >= 0 }
            ?.let{ epoch -> Instant.ofEpochSecond(epoch) }
        set(value) {
            sharedPreferences.edit().apply {
                value?.let{
                    putLong(PREFERENCE_LAST_SYNC_EPOCH_SECONDS, it.epochSecond)
                } ?: remove(PREFERENCE_LAST_SYNC_EPOCH_SECONDS)
            }.apply()
        }

}
