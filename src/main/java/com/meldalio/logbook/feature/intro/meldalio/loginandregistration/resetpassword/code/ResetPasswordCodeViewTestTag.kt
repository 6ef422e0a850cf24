/*
 * Defines three distinct constant tag strings for the reset-password code input and its back and
 * next buttons.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code

object ResetPasswordCodeViewTestTag {
    const val INPUT_CODE = "test-tag-meldalio-reset-password-input-code"
    const val BUTTON_BACK = "test-tag-meldalio-reset-password-button-back"
    const val BUTTON_NEXT = "test-tag-meldalio-reset-password-button-next"
}
