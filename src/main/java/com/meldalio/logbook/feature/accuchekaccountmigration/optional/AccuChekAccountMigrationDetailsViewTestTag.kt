/*
 * Holds the test tag strings for the details view's four icons and its get-started and close
 * buttons. Each tag carries a details prefix, so UI tests can tell these nodes apart from those of
 * the sign-in view.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.optional

internal object AccuChekAccountMigrationDetailsViewTestTag {
    const val ICON_USER = "test-tag-meldalio-accuchek-migration-details-icon-user"
    const val ICON_HCP = "test-tag-meldalio-accuchek-migration-details-icon-hcp"
    const val ICON_SHARE = "test-tag-meldalio-accuchek-migration-details-icon-share"
    const val ICON_LOCKED = "test-tag-meldalio-accuchek-migration-details-icon-locked"
    const val BUTTON_GET_STARTED = "test-tag-meldalio-accuchek-migration-details-button-get-started"
    const val BUTTON_CLOSE = "test-tag-meldalio-accuchek-migration-details-button-close"
}
