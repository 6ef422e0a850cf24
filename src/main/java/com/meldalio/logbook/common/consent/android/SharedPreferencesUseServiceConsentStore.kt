/*
 * Stores whether the service is blocked as one boolean in the injected "User" SharedPreferences;
 * an absent key reads as not blocked.
 */
package com.meldalio.logbook.common.consent.android

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.core.content.edit
import com.meldalio.logbook.common.consent.UseServiceConsentStore
import javax.inject.Inject
import javax.inject.Named

class SharedPreferencesUseServiceConsentStore @Inject constructor(
    @Named("User") private val sharedPreferences: SharedPreferences
) : UseServiceConsentStore {

    override var isServiceBlocked: Boolean
        get() = sharedPreferences.getBoolean(USE_SERVICE_BLOCKED, false)
        set(value) {
            // The edit extension applies without commit, so the write reaches disk asynchronously,
            // though reads in this process see it at once.
            sharedPreferences.edit { putBoolean(USE_SERVICE_BLOCKED, value) }
        }

    companion object {
        @VisibleForTesting
        internal const val USE_SERVICE_BLOCKED = "USE_SERVICE_BLOCKED"
    }
}
