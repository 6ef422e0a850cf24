/*
 * Decides whether to offer the simplified settings dialog. getDialog builds one around a
 * CompleteSimplifiedSettingsFactory only while PreferencesHelperCore's full-settings flag is on
 * and FULL_SETTINGS_COMPLETED is still false; otherwise it returns null for the caller to handle.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import android.app.Activity
import com.meldalio.android.preferences.PreferencesHelperCore
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.feature.simplifiedsettings.card.factory.CompleteSimplifiedSettingsFactory
import javax.inject.Inject

class SimplifiedSettingsDialogProvider @Inject constructor(private val userPreferences: UserPreferences) {

    fun getDialog(activity: Activity): SimplifiedSettingsDialog? {
        // Once the factory's complete action stores true under this key, later calls return null.
        val fullSettingsCompleted: Boolean = userPreferences.getValue(UserPreferenceKey.FULL_SETTINGS_COMPLETED)
        return if (PreferencesHelperCore.getFullSettingsShouldBeShown(activity) &&
            !fullSettingsCompleted
        ) {
            SimplifiedSettingsDialog(activity, CompleteSimplifiedSettingsFactory())
        } else {
            null
        }
    }
}
