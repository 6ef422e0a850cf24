/*
 * Contract for reacting to a changed user preference, given its configuration, old and new values,
 * and the current preferences.
 */
package com.meldalio.android.domain.user.valueChangeHandler

import com.meldalio.android.domain.user.userPreferenceConfiguration.UserPreferenceConfiguration
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences

interface ValueChangedHandler {
    fun onValueChanged(
        configuration: UserPreferenceConfiguration,
        oldValue: Any?,
        newValue: Any?,
        currentPreferences: UserPreferences
    )
}
