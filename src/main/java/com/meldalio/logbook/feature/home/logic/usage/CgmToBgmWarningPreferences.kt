/*
 * Stores in user preferences whether the CGM-to-BGM warning should be shown, and reads an absent
 * value as false.
 */
package com.meldalio.logbook.feature.home.logic.usage

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import javax.inject.Inject

class CgmToBgmWarningPreferences @Inject constructor(
    private val userPreferences: UserPreferences
) {
    /**
     * If `true`, the warning should be shown to the user.
     */
    var shouldWarningBeShown: Boolean
        get() = userPreferences.getValue(UserPreferenceKey.UNIFIED_HOMESCREEN_SHOW_CGM_TO_BGM_WARNING)
            ?: false
        set(value) {
            // Each assignment writes the key and then calls save, so the flag is persisted on
            // every set.
            userPreferences.setValue(
                UserPreferenceKey.UNIFIED_HOMESCREEN_SHOW_CGM_TO_BGM_WARNING,
                value
            )
            userPreferences.save()
        }

}
