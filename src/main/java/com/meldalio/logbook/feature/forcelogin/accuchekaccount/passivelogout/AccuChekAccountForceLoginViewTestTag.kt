/*
 * Holds the string tags for the force-login view's sign-in, sign-out and manage-account buttons
 * and for the container around the manage-account button. Tests use these tags to find the nodes,
 * so any change must match both the view and its tests.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout

object AccuChekAccountForceLoginViewTestTag {
    const val BUTTON_SIGN_IN =
        "test-tag-meldalio-accuchek-force-login-button-sign-in"
    const val BUTTON_SIGN_OUT =
        "test-tag-meldalio-accuchek-force-login-button-sign-out"
    const val BUTTON_MANAGE_ACCOUNT =
        "test-tag-meldalio-accuchek-force-login-button-manage-account"
    const val CONTAINER_MANAGE_ACCOUNT_BUTTON =
        "test-tag-meldalio-accuchek-force-login-container-manage-account-button"
}
