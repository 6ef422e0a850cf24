/*
 * Holds the string constants that UI tests use to find the overview screen's primary and secondary
 * profile items, their two disable dialogs, the secondary onboarding item and the notifications
 * item.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview

/**
 * Available test tags of nodes/views in the [AlarmProfileOverviewView] screen.
 */
object AlarmProfileOverviewViewTestTag {
    const val PRIMARY_PROFILE_ITEM = "test-tag-meldalio-alarm-profile-overview-primary-profile-item"
    const val PRIMARY_PROFILE_DISABLE_DIALOG =
        "test-tag-meldalio-alarm-profile-overview-primary-profile-disable-dialog"
    /**
     * This tag is kept apart from SECONDARY_PROFILE_ITEM, so tests can tell the onboarding entry
     * from the configured secondary profile.
     */
    const val SECONDARY_PROFILE_ONBOARDING_ITEM =
        "test-tag-meldalio-alarm-profile-overview-secondary-profile-onboarding-item"
    const val SECONDARY_PROFILE_ITEM =
        "test-tag-meldalio-alarm-profile-overview-secondary-profile-item"
    const val SECONDARY_PROFILE_DISABLE_DIALOG =
        "test-tag-meldalio-alarm-profile-overview-secondary-profile-disable-dialog"
    const val NOTIFICATIONS_ITEM = "test-tag-meldalio-alarm-profile-overview-notifications-item"
}
