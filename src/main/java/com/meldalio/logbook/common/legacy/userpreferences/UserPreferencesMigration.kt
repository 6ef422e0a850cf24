/*
 * Runs numbered upgrades of stored user preferences, keeping progress as an integer in
 * SharedPreferences. migrate reads the stored version and runs, in ascending order, every
 * migration whose fromVersion is at or above it. After each one it writes fromVersion + 1. The
 * init check rejects two migrations with the same version.
 */
package com.meldalio.logbook.common.legacy.userpreferences

import android.content.SharedPreferences

class UserPreferencesMigration(
    private val userPreferences: UserPreferences,
    private val sharedPreferences: SharedPreferences,
) {

    data class PreferencesMigration(
        val fromVersion: Int,
        val doMigrate: () -> Unit
    )

    // Each migration moves the stored version from fromVersion to fromVersion + 1.
    private val migrations = listOf(
        PreferencesMigration(0) {
            val upperWeight =
                (userPreferences.getValue<Any?>(UserPreferenceKey.THERAPY_WEIGHT_TARGET_UPPER) as Number).toFloat()
            val lowerWeight =
                (userPreferences.getValue<Any?>(UserPreferenceKey.THERAPY_WEIGHT_TARGET_LOWER) as Number).toFloat()

            /**
             * Takes the midpoint of the two bounds, e.g. an upper of 80 and a lower of 60 give 70;
             * either cast throws if its value is null or not a Number.
             */
            val weightTarget = (upperWeight + lowerWeight) / 2

            userPreferences.setValue(UserPreferenceKey.THERAPY_WEIGHT_TARGET, weightTarget)
        },
        PreferencesMigration(1) {
            // Copies the height target into the height value only when no value is stored; a
            // missing target leaves both unchanged.
            if (userPreferences.getValue<Any?>(UserPreferenceKey.THERAPY_HEIGHT_VALUE) == null) {
                (userPreferences.getValue<Any?>(UserPreferenceKey.THERAPY_HEIGHT_TARGET) as Number?)
                    ?.let { height ->
                        userPreferences.setValue(UserPreferenceKey.THERAPY_HEIGHT_VALUE, height)
                    }
            }
        },
    )

    init {
        require(migrations.size == migrations.distinctBy { it.fromVersion }.size) {
            "Migrations can contain only distinct versions."
        }
    }

    fun migrate() {
        val currentVersion = sharedPreferences.getInt(USER_PREFERENCE_VERSION, DEFAULT_VERSION)
        migrations
            .asSequence()
            .sortedBy { it.fromVersion }
            .filter { it.fromVersion >= currentVersion }
            .forEach { migration ->
                migration.doMigrate()
                // The version is written after each step, so if a later migration throws, the
                // versions already written stay saved.
                sharedPreferences.edit().apply {
                    putInt(USER_PREFERENCE_VERSION, migration.fromVersion + 1)
                    apply()
                }
            }
    }

    companion object {
        private const val USER_PREFERENCE_VERSION = "meldalio.therapy.userpreference.version"
        private const val DEFAULT_VERSION = 0
    }
}
