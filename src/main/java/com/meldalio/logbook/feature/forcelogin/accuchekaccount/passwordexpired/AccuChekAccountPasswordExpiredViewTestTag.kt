/*
 * Holds the test tag strings that the password-expired view attaches to its two buttons.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired

object AccuChekAccountPasswordExpiredViewTestTag {
    const val BUTTON_SIGN_OUT = "test-tag-meldalio-accuchek-password-expired-button-sign-out"
    const val BUTTON_SIGN_IN = "test-tag-meldalio-accuchek-password-expired-button-sign-in"
}
