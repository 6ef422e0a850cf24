/*
 * Defines fixed test tag strings for the details screen's buttons, benefit icons and top app bar,
 * so the view and UI tests can refer to the same elements.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.details

/**
 * Every tag shares one prefix and ends with the element kind and name; each value must stay
 * unique, or a tag lookup could match more than one element.
 */
public object AccuChekAccountMigrationDetailsViewTestTag {
    public const val BUTTON_GET_STARTED: String = "test-tag-meldalio-accuchek-migration-details-button-get-started"
    public const val BUTTON_CLOSE: String = "test-tag-meldalio-accuchek-migration-details-button-close"
    public const val BUTTON_DELETE_ACCOUNT: String = "test-tag-meldalio-accuchek-migration-details-button-delete-account"

    /**
     * benefitListItemContent passes ICON_USER with the user icon benefit item.
     */
    public const val ICON_USER: String = "test-tag-meldalio-accuchek-migration-details-icon-user"
    public const val ICON_SHARE: String = "test-tag-meldalio-accuchek-migration-details-icon-share"
    public const val ICON_HCP: String = "test-tag-meldalio-accuchek-migration-details-icon-hcp"
    public const val ICON_LOCKED: String = "test-tag-meldalio-accuchek-migration-details-icon-locked"

    public const val TOP_APP_BAR: String = "test-tag-meldalio-accuchek-migration-details-top-app-bar"
}
