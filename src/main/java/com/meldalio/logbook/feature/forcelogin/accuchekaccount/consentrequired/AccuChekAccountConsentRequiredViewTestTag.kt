/*
 * Constant tag strings that identify the consent-required view's continue and sign-out buttons in
 * tests.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired

internal object AccuChekAccountConsentRequiredViewTestTag {
    const val BUTTON_CONTINUE = "test-tag-meldalio-accuchek-consent-required-button-continue"
    const val BUTTON_SIGN_OUT = "test-tag-meldalio-accuchek-consent-required-button-sign-out"
}
