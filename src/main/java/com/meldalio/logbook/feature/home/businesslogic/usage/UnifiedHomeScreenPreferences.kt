/*
 * Reads, writes and observes the stored unified home screen flag; an unset key reads as false.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.onKeySaved
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Stores whether the UnifiedHomeScreen is enabled.
 */
class UnifiedHomeScreenPreferences @Inject constructor(
    private val userPreferences: UserPreferences,
) {

    /**
     * This flow is built with onKeySaved for this key. DefaultUnifiedHomeScreenUsage combines it,
     * so each emission triggers a new isEnabled check there.
     */
    val enabled: Flow<Boolean> = userPreferences.onKeySaved(
        UserPreferenceKey.UNIFIED_HOMESCREEN_ENABLED
    )

    fun isEnabled() =
        userPreferences.getValue(UserPreferenceKey.UNIFIED_HOMESCREEN_ENABLED) ?: false

    fun setEnabled(value: Boolean) {
        userPreferences.setValue(UserPreferenceKey.UNIFIED_HOMESCREEN_ENABLED, value)
        // The value is saved with saveBlocking, unlike the other preference classes here, which
        // call save.
        userPreferences.saveBlocking()
    }
}
