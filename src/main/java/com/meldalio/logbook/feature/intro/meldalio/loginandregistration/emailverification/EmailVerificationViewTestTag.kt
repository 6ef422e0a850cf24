/*
 * Holds the constant test tag strings for the email verification screen's code error text, resend
 * email button, email text and back button, so UI tests can locate them.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

object EmailVerificationViewTestTag {
    const val TEXT_CODE_ERROR = "test-tag-meldalio-email-verification-text-codeerror"
    const val BUTTON_RESEND_EMAIL = "test-tag-meldalio-email-verification-button-resendemail"
    const val TEXT_EMAIL = "test-tag-meldalio-email-verification-text-email"
    const val BUTTON_BACK = "test-tag-meldalio-email-verification-button-back"
}
