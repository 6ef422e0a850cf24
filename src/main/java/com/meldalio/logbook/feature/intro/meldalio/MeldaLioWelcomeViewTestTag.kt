/*
 * Holds the test tags the welcome sheet puts on its buttons so UI tests can find them.
 */
package com.meldalio.logbook.feature.intro.meldalio

object MeldaLioWelcomeViewTestTag {
    const val BUTTON_MELDALIO_SIGN_IN = "test-tag-meldalio-meldalio-welcome-button-meldalio-sign-in"
    const val BUTTON_MELDALIO_SIGN_UP = "test-tag-meldalio-meldalio-welcome-button-meldalio-sign-up"

    /**
     * The alternative account sign-in has a tag of its own, which tells it apart from the meldaLio
     * sign-in.
     */
    const val BUTTON_ACCU_CHEK_SIGN_IN = "test-tag-meldalio-accu-chek-welcome-button-accu-chek-sign-in"
}
