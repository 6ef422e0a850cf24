/*
 * Persists whether the unified home screen is enabled as a user preference, defaulting to false
 * when the value is unset.
 */
package com.meldalio.logbook.feature.home.logic.usage

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import javax.inject.Inject

internal class UnifiedHomeScreenPreferences @Inject constructor(
    private val userPreferences: UserPreferences
) {
    /**
     * Unified Home Screen enabled.
     */
    var isEnabled: Boolean
        get() = userPreferences.getValue(UserPreferenceKey.UNIFIED_HOMESCREEN_ENABLED) ?: false
        set(value) {
            userPreferences.setValue(UserPreferenceKey.UNIFIED_HOMESCREEN_ENABLED, value)
            // Unlike the warning flag, this setter calls saveBlocking rather than save after
            // writing the key.
            userPreferences.saveBlocking()
        }

}
