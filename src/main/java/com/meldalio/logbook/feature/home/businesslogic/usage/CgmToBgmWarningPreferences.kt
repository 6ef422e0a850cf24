/*
 * Persists one flag in user preferences saying whether the CGM-to-BGM warning should be shown; an
 * unset key reads as false.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import javax.inject.Inject

class CgmToBgmWarningPreferences @Inject constructor(
    private val userPreferences: UserPreferences,
) {

    var shouldWarningBeShown: Boolean
        get() = userPreferences.getValue(UserPreferenceKey.UNIFIED_HOMESCREEN_SHOW_CGM_TO_BGM_WARNING) ?: false
        set(value) {
            userPreferences.setValue(UserPreferenceKey.UNIFIED_HOMESCREEN_SHOW_CGM_TO_BGM_WARNING, value)
            // The flag is saved right after each write, with save rather than the saveBlocking
            // used by UnifiedHomeScreenPreferences.
            userPreferences.save()
        }
}
