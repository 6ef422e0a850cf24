/*
 * Holds the test tag string for the simplified settings welcome image.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

object WelcomePageContentTestTag {
    const val WELCOME_IMAGE = "test-tag-meldalio-simplified-settings-welcome-image"
}
