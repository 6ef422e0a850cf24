/*
 * Persists whether the user has acknowledged the warning that insulin and carbs are not on the
 * graph; an unset key reads as false and each write is saved immediately.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import javax.inject.Inject

class NoInsulinAndCarbsOnGraphWarningPreferences @Inject constructor(
    private val userPreferences: UserPreferences,
) {

    var hasWarningBeenAcknowledged: Boolean
        get() = userPreferences.getValue(UserPreferenceKey.UNIFIED_HOMESCREEN_IS_INSULIN_AND_CARBS_ON_GRAPH_WARNING_ACKNOWLEDGED) ?: false
        set(warningShown) {
            userPreferences.setValue(UserPreferenceKey.UNIFIED_HOMESCREEN_IS_INSULIN_AND_CARBS_ON_GRAPH_WARNING_ACKNOWLEDGED, warningShown)
            userPreferences.save()
        }
}
