/*
 * Defines the Compose test tag marking the simplified settings welcome image.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

object CgmReportViewTestTag {
    const val SIMPLIFIED_SETTINGS_WELCOME_IMAGE = "test-tag-meldalio-simplified-settings-welcome-image"
}
