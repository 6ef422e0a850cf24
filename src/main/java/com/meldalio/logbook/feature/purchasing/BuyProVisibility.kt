/*
 * Reports the buy-pro entry as visible exactly when user settings say hasExpired.
 */
package com.meldalio.logbook.feature.purchasing

import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import javax.inject.Inject

class BuyProVisibility @Inject constructor(
    private val userSettings: UserSettings,
) {
    fun isVisible(): Boolean {
        return userSettings.hasExpired
    }
}
