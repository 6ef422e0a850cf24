/*
 * Holds fixed string tags that label the new-password view's back button, password and
 * confirm-password inputs, and next button.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword

/**
 * Being internal, these tags are visible only inside this module.
 */
internal object NewPasswordViewTestTag {
    const val BUTTON_BACK = "test-tag-meldalio-new-password-button-back"
    const val INPUT_PASSWORD = "test-tag-meldalio-new-password-input-password"
    const val INPUT_CONFIRM_PASSWORD = "test-tag-meldalio-new-password-input-confirm-password"
    const val BUTTON_NEXT = "test-tag-meldalio-new-password-button-next"
}
