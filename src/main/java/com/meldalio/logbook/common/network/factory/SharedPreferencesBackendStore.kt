package com.meldalio.logbook.common.network.factory

import android.content.SharedPreferences
import kotlinx.serialization.json.Json

/**
 * Keeps the backend the user selected (one of the server's backend list, or the one a probe
 * recommended) in shared preferences, as JSON. Reading before any backend was selected throws.
 */
class SharedPreferencesBackendStore(
    private val sharedPreferences: SharedPreferences,
) : BackendStore {

    override var selectedBackend: Backend
        get() {
            val stored = checkNotNull(sharedPreferences.getString(KEY_SELECTED_BACKEND, null)) { "No backend selected yet" }
            return json.decodeFromString(Backend.serializer(), stored)
        }
        set(value) {
            sharedPreferences.edit()
                .putString(KEY_SELECTED_BACKEND, json.encodeToString(Backend.serializer(), value))
                .apply()
        }

    private companion object {
        const val KEY_SELECTED_BACKEND = "selected_backend"

        // Fields added to the backend list later must not make a stored selection unreadable.
        val json = Json { ignoreUnknownKeys = true }
    }
}
