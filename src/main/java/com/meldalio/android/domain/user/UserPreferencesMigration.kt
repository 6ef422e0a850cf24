/*
 * Runs one-time upgrades of the stored therapy user preferences and records in SharedPreferences
 * how far they got, so no upgrade runs twice. migrate reads the saved version (0 if none is
 * stored) and skips every migration whose fromVersion is below it. It runs the rest in ascending
 * order and saves fromVersion + 1 after each one.
 */
package com.meldalio.android.domain.user

import android.content.SharedPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences

/**
 * User preferences migration between versions is used to prevent repeating migrations unnecessary.
 */
class UserPreferencesMigration(
    private val userPreferences: UserPreferences,
    private val sharedPreferences: SharedPreferences,
) {

    /**
     * Each entry upgrades the preferences from its fromVersion to the next version; version 0
     * replaces the upper and lower weight targets with their mean, e.g. 80 and 70 give 75.
     */
    private val migrations = listOf(
        PreferencesMigration(
            fromVersion = 0,
            doMigrate = {
                val upperTargetWeight =
                    userPreferences.getValue(UserPreferenceKey.THERAPY_WEIGHT_TARGET_UPPER).toFloat()
                val lowerTargetWeight =
                    userPreferences.getValue(UserPreferenceKey.THERAPY_WEIGHT_TARGET_LOWER).toFloat()
                userPreferences.setValue(
                    UserPreferenceKey.THERAPY_WEIGHT_TARGET,
                    (upperTargetWeight + lowerTargetWeight) / 2
                )
            }
        ),
        PreferencesMigration(
            fromVersion = 1,
            doMigrate = {
                // copies the height target into the height value if no value is set yet
                val heightValueKey = UserPreferenceKey.THERAPY_HEIGHT_VALUE
                if (userPreferences.getValue(heightValueKey) == null)
                    userPreferences.getValue(UserPreferenceKey.THERAPY_HEIGHT_TARGET)?.let {
                        userPreferences.setValue(heightValueKey, it)
                    }
            }
        ),
    )
    init {
        // Two migrations with the same fromVersion would both run, so construction fails with
        // IllegalArgumentException instead.
        require(migrations.size == migrations.distinctBy { it.fromVersion }.size) {
            "Migrations can contain only distinct versions."
        }
    }

    fun migrate() {
        var currentVersion = sharedPreferences.getInt(USER_PREFERENCE_VERSION, DEFAULT_VERSION)
        migrations.asSequence()
            .sortedBy { it.fromVersion }
            .dropWhile {
                it.fromVersion < currentVersion
            }.forEach {
                it.doMigrate()
                // Saving after each step lets a run that stops partway resume at the next
                // migration; e.g. a stored version of 1 runs only the height copy and then stores
                // 2.
                sharedPreferences.edit().putInt(USER_PREFERENCE_VERSION, it.fromVersion + 1).apply()
            }
    }

    data class PreferencesMigration(
        val fromVersion: Int,
        val doMigrate: () -> Unit,
    )

    companion object {

        private const val USER_PREFERENCE_VERSION = "meldalio.therapy.userpreference.version"
        const val DEFAULT_VERSION = 0
    }

}
