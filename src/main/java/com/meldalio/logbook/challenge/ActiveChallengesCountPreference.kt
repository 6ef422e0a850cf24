/*
 * Stores a single integer count of active challenges in the injected shared preferences, reading
 * and writing it on each property access.
 */
package com.meldalio.logbook.challenge

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Named

/**
 * Stores the amount of active challenges.
 */
class ActiveChallengesCountPreference @Inject constructor(
    @Named("Core") private val sharedPreferences: SharedPreferences,
) {
    /**
     * Reads give 0 until a value is written, and writes go through the edit extension's default
     * asynchronous apply.
     */
    var activeChallengesCount: Int
        get() = sharedPreferences.getInt(PREF_ACTIVE_CHALLENGES_COUNT, 0)
        set(count) = sharedPreferences.edit { putInt(PREF_ACTIVE_CHALLENGES_COUNT, count) }

    companion object {
        private const val PREF_ACTIVE_CHALLENGES_COUNT = "PREF_ACTIVE_CHALLENGES_COUNT"
    }
}
