/*
 * Persists coach information and coaching status as two JSON entries in CoachSecureStorage, each
 * behind a nullable property whose getter decodes and whose setter encodes, or deletes on null.
 * The setters are internal, so code outside the module can only read these values. Building the
 * store removes legacy keys from two separate SharedPreferences instances. clear() deletes both
 * secure entries on the IO dispatcher, while property access runs on the caller's thread.
 */
package com.meldalio.logbook.common.coach

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setString
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class CoachStore(
    private val appConfigSharedPreferences: SharedPreferences,
    private val coachSecureStorage: CoachSecureStorage,
    private val coreSharedPreferences: SharedPreferences,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * encodeDefaults writes properties that still hold their default values, so each stored entry
     * carries every field; ignoreUnknownKeys lets entries with extra fields decode without error.
     */
    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    /**
     * Runs on every construction; removing a key that is already absent changes nothing.
     */
    init {
        appConfigSharedPreferences.edit {
            remove(OLD_APP_CONFIG_PREF_COACH_INFO)
        }
        coreSharedPreferences.edit {
            remove(OLD_CORE_PREF_COACHING_STATUS)
            remove(OLD_CORE_PREF_COACHING_ACTIVE_CONVERSATION_ID)
            remove(OLD_CORE_PREF_COACHING_ACTIVE_COACH_USER_ID)
            remove(OLD_CORE_PREF_COACHING_COACH_HISTORY)
        }
    }

    suspend fun clear() {
        withContext(dispatcherProvider.io) {
            coachSecureStorage.deleteKey(PREFERENCE_COACH_INFO)
            coachSecureStorage.deleteKey(PREFERENCE_COACH_STATUS)
        }
    }

    var coachInformation: CoachInformation?
        get() = coachSecureStorage.getStringOrNull(PREFERENCE_COACH_INFO)?.let {
            json.decodeFromString<CoachInformation?>(it)
        }
        /**
         * Assigning null removes the key rather than storing a JSON null, so a later read takes
         * the missing-entry path.
         */
        internal set(value) = if (value == null) {
            coachSecureStorage.deleteKey(PREFERENCE_COACH_INFO)
        } else {
            coachSecureStorage.setString(
                key = PREFERENCE_COACH_INFO,
                value = json.encodeToString(value),
            )
        }

    var coachingStatus: CoachingStatus?
        get() = coachSecureStorage.getStringOrNull(PREFERENCE_COACH_STATUS)?.let {
            json.decodeFromString<CoachingStatus?>(it)
        }
        /**
         * Follows the same rule as coachInformation, using its own key, so each value can be
         * cleared without touching the other.
         */
        internal set(value) = if (value == null) {
            coachSecureStorage.deleteKey(PREFERENCE_COACH_STATUS)
        } else {
            coachSecureStorage.setString(
                key = PREFERENCE_COACH_STATUS,
                value = json.encodeToString(value),
            )
        }

    companion object {
        private const val PREFERENCE_COACH_INFO = "PREF_COACH_INFO"
        private const val PREFERENCE_COACH_STATUS = "PREF_COACH_STATUS"

        const val OLD_APP_CONFIG_PREF_COACH_INFO = "APP_CONFIG_PREF_COACH_INFO_JSON"
        const val OLD_CORE_PREF_COACHING_STATUS = "SHARED_PREF_COACHING_STATUS"
        const val OLD_CORE_PREF_COACHING_ACTIVE_CONVERSATION_ID =
            "SHARED_PREF_COACHING_ACTIVE_CONVERSATION_ID"
        const val OLD_CORE_PREF_COACHING_ACTIVE_COACH_USER_ID =
            "SHARED_PREF_COACHING_ACTIVE_COACH_USER_ID"
        const val OLD_CORE_PREF_COACHING_COACH_HISTORY = "SHARED_PREF_COACHING_COACH_HISTORY"
    }
}
