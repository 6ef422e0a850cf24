/*
 * Holds constant test tag strings for the simplified settings screen's back, next and cancel
 * buttons and its top app bar, each prefixed with test-tag-simplified-settings.
 */
package com.meldalio.logbook.feature.simplifiedsettings

internal object AgpOnboardingTestTag {
    const val BUTTON_SIMPLIFIED_SETTINGS_BACK_BUTTON = "test-tag-simplified-settings-back-button"
    const val BUTTON_SIMPLIFIED_SETTINGS_NEXT_BUTTON = "test-tag-simplified-settings-next-button"
    const val BUTTON_SIMPLIFIED_SETTINGS_CANCEL_BUTTON = "test-tag-simplified-settings-cancel-button"

    const val TOP_APP_BAR = "test-tag-simplified-settings-app-bar"
}
