/*
 * Constant test tags that let UI tests find the MeldaLio sign-in, AccuChek sign-in and AccuChek
 * sign-up buttons on the welcome view.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount

object AccuChekAccountWelcomeViewTestTag {
    const val BUTTON_MELDALIO_SIGN_IN = "test-tag-meldalio-accu-chek-welcome-button-meldalio-sign-in"
    const val BUTTON_ACCU_CHEK_SIGN_IN = "test-tag-meldalio-accu-chek-welcome-button-accu-chek-sign-in"
    const val BUTTON_ACCU_CHEK_SIGN_UP = "test-tag-meldalio-accu-chek-welcome-button-accu-chek-sign-up"
}
