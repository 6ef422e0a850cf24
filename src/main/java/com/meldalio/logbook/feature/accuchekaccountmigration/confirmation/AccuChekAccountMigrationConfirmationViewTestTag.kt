/*
 * Test tag that UI tests use to locate the continue button.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.confirmation

object AccuChekAccountMigrationConfirmationViewTestTag {
    const val BUTTON_CONTINUE = "test-tag-meldalio-accuchek-migration-confirmation-button-continue"
}
