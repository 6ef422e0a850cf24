/*
 * Adds a debug-only test section with two actions. One opens the simplified settings dialog from
 * the current activity. The other writes false to the completion flag and saves the preferences.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.testsection.TestSection
import javax.inject.Inject

internal class SimplifiedSettingsTestSection @Inject constructor(
    buildType: BuildType,
    userPreferences: UserPreferences,
) : TestSection {

    /**
     * Visible only in DEBUG builds.
     */
    override val isVisible = buildType == BuildType.DEBUG
    override val title = "Simplified Settings"
    override val items = listOf(

        TestSection.Item.Click("Show Simplified Settings") {
            SimplifiedSettingsDialog(requireActivity()).show()
        },

        TestSection.Item.Click("Reset completed Simplified Settings") {
            // Resets the completion flag and then saves it.
            userPreferences.setValue(UserPreferenceKey.FULL_SETTINGS_COMPLETED, false)
            userPreferences.save()
        },
    )
}
