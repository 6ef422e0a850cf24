package com.meldalio.logbook.feature.home.businesslogic.usage

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import javax.inject.Inject

/**
 * Remembers whether the user has been switched to the UnifiedHomeScreen
 * by the UNIFIED_HOMESCREEN_OPT_OUT_TOGGLE feature, so that this feature
 * enables the UnifiedHomeScreen automatically only once.
 */
class OptOutWithTogglePreferences @Inject constructor(
    private val userPreferences: UserPreferences,
) {

    /**
     * False when never stored, so the toggle feature may auto-enable once. Every assignment is
     * persisted at once with save(), and true blocks later auto-enabling.
     */
    var hasUserBeenSwitchedToUnifiedHomeScreen: Boolean
        get() = userPreferences.getValue(UserPreferenceKey.UNIFIED_HOMESCREEN_HAS_TOGGLE_FEATURE_SWITCHED_USER) ?: false
        set(value) {
            userPreferences.setValue(UserPreferenceKey.UNIFIED_HOMESCREEN_HAS_TOGGLE_FEATURE_SWITCHED_USER, value)
            userPreferences.save()
        }

}
