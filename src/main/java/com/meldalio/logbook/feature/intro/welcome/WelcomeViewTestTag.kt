/*
 * Holds constant string tags for the welcome view's elements; every value is distinct and shares
 * one common prefix.
 */
package com.meldalio.logbook.feature.intro.welcome

object WelcomeViewTestTag {

    const val BUTTON_CONTINUE = "test-tag-meldalio-welcome-button-continue"

    const val BUTTON_MANAGE_ACCOUNT = "test-tag-meldalio-welcome-button-manage-account"

    const val IMAGE_LOGO = "test-tag-meldalio-welcome-image-logo"

    const val TEXT_BACKEND = "test-tag-meldalio-welcome-text-backend"
}
