/*
 * Tag strings that let UI tests find the migration sign-in cancel and sign-in buttons.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.signin

object AccuChekAccountMigrationSignInViewTestTag {
    const val BUTTON_CANCEL = "test-tag-meldalio-accuchek-migration-signin-button-cancel"
    const val BUTTON_SIGN_IN = "test-tag-meldalio-accuchek-migration-signin-button-sign-in"
}
