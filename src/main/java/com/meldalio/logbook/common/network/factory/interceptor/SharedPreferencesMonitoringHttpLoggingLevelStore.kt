/*
 * Persists the HTTP logging level in private shared preferences as the enum constant's name and
 * reads it back by that name. When nothing is stored, HEADERS is returned.
 */
package com.meldalio.logbook.common.network.factory.interceptor

import android.content.Context
import androidx.core.content.edit

internal class SharedPreferencesMonitoringHttpLoggingLevelStore(
    context: Context,
) : MonitoringHttpLoggingLevelStore {
    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun getLevel(): MonitoringHttpLoggingLevelStore.Level {
        return sharedPreferences.getString(KEY_LOG_LEVEL, null)
            ?.let { MonitoringHttpLoggingLevelStore.Level.valueOf(it) }
            ?: MonitoringHttpLoggingLevelStore.Level.HEADERS
    }

    override fun setLevel(value: MonitoringHttpLoggingLevelStore.Level) {
        // The edit block uses apply() by default, so the write to disk happens in the background.
        sharedPreferences.edit {
            putString(KEY_LOG_LEVEL, value.name)
        }
    }

    companion object {
        private const val PREFS_NAME = "PREFS_MONITORING_HTTP_LOGGING_STORE"
        private const val KEY_LOG_LEVEL = "KEY_LOG_LEVEL"
    }
}
