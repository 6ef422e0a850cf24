/*
 * Shows the buy-pro option exactly when user settings report hasExpired, reading that setting anew
 * on each call.
 */
package com.meldalio.logbook.feature.subscription.subscribe.visibility

import com.meldalio.logbook.common.legacy.usersettings.UserSettings

import javax.inject.Inject

class BuyProVisibility @Inject constructor(
    private val userSettings: UserSettings,
) {
    fun isVisible(): Boolean {
        return userSettings.hasExpired
    }
}
