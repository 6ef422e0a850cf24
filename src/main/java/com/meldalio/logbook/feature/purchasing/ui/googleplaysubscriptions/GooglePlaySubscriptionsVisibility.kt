/*
 * Decides whether the Google Play subscription offer should be shown, returning true when user
 * settings mark the account expired or when any active subscription has the DVG_TRIAL source.
 */
package com.meldalio.logbook.feature.purchasing.ui.googleplaysubscriptions

import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.prosource.ProSource
import javax.inject.Inject

class GooglePlaySubscriptionsVisibility @Inject constructor(
    private val userSettings: UserSettings,
    private val proStore: ProStore
) {
    fun isVisible(): Boolean {
        // Reads the current ProStore state once per call.
        if (userSettings.hasExpired
            || proStore.state.value.activeSubscriptions
                .map { it.source }
                .contains(ProSource.DVG_TRIAL)
        ) {
            return true
        }
        return false
    }
}
