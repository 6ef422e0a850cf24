/*
 * Fixed test-tag strings for the login screen's buttons, password input, email text and email
 * progress indicator, so UI tests can locate each element.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login

@Suppress("Indentation")
internal object LoginViewTestTag {
    const val BUTTON_BACK = "test-tag-meldalio-login-button-back"
    const val BUTTON_FORGOT_PASSWORD = "test-tag-meldalio-login-button-forgot-password"
    const val BUTTON_NEXT = "test-tag-meldalio-login-button-next"
    const val INPUT_PASSWORD = "test-tag-meldalio-login-input-password"
    const val PROGRESS_INDICATOR_EMAIL = "test-tag-meldalio-login-progress-indicator-email"
    const val TEXT_EMAIL = "test-tag-meldalio-login-text-email"
}
