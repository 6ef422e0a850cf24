/*
 * Holds the test tag strings for the sign-in view's two buttons, so UI tests can find those nodes
 * by tag.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

internal object AccuChekAccountMigrationSignInViewTestTag {
    const val BUTTON_SIGN_IN = "test-tag-meldalio-accuchek-migration-signin-button-sign-in"
    const val BUTTON_CANCEL = "test-tag-meldalio-accuchek-migration-signin-button-cancel"
}
