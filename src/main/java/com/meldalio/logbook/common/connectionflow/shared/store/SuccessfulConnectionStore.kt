/*
 * Keeps one boolean flag in SharedPreferences that marks the first time after a successful
 * connection; the getter and setter share a single key.
 */
package com.meldalio.logbook.common.connectionflow.shared.store

import android.content.SharedPreferences
import androidx.core.content.edit

class SuccessfulConnectionStore(private val sharedPreferences: SharedPreferences) {
    companion object {
        private const val KEY_SUCCESSFUL_CONNECTION = "KEY_SUCCESSFUL_CONNECTION"
    }

    /**
     * Returns false when the flag has never been written.
     */
    fun isFirstTimeAfterSuccessfulConnection(): Boolean {
        return sharedPreferences.getBoolean(KEY_SUCCESSFUL_CONNECTION, false)
    }

    fun setFirstTimeAfterSuccessfulConnection(value: Boolean) {
        sharedPreferences.edit {
            putBoolean(KEY_SUCCESSFUL_CONNECTION, value)
        }
    }
}
