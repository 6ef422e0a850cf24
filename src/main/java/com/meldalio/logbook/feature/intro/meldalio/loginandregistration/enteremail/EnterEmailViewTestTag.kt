/*
 * Holds fixed test-tag strings for the enter-email screen's back, privacy and next buttons, its
 * logo image and its email input, which UI tests use to find those elements.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail

object EnterEmailViewTestTag {
    const val BUTTON_BACK = "test-tag-meldalio-enter-email-button-back"
    const val BUTTON_PRIVACY = "test-tag-meldalio-enter-email-button-privacy"
    const val BUTTON_NEXT = "test-tag-meldalio-enter-email-button-next"

    const val IMAGE_LOGO = "test-tag-meldalio-enter-email-image-logo"

    const val INPUT_EMAIL = "test-tag-meldalio-enter-email-input-email"
}
