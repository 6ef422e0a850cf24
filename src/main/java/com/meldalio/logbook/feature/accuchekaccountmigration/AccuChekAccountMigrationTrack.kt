/*
 * Reports analytics events for the Accu-Chek account migration flow: each function calls the
 * inherited track with a fixed event name, the OPTIMIZATION bucket and, for most, a block of
 * properties. Three functions share the event "Account migration info screen" and differ only in
 * their Action and isMandatory values, so reports must read those properties to tell the choices
 * apart.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object AccuChekAccountMigrationTrack : BaseTrack() {

    private const val PROPERTY_ACTION = "Action"
    private const val PROPERTY_IS_MANDATORY = "isMandatory"
    /**
     * Differs from PROPERTY_ACTION only in case, so the cancel event carries its reason under a
     * different key than the info-screen events.
     */
    private const val PROPERTY_CANCEL_ACTION = "action"

    /**
     * serializedName is sent verbatim and its casing varies per entry, so "close" and "Cancel"
     * arrive as distinct values.
     */
    enum class CancelAction(val serializedName: String) {
        CLOSE("close"),
        CANCEL("Cancel"),
        SYSTEM("System"),
    }

    fun accountMigrationSignInScreenDisplayed() {
        track(
            event = "User Migration Accu-Chek Sign In Screen Displayed",
            bucket = arrayOf(TrackingBucket.OPTIMIZATION),
        )
    }

    fun accountMigrationSignInClicked() {
        track(
            event = "User Migration Sign In Clicked",
            bucket = arrayOf(TrackingBucket.OPTIMIZATION),
        )
    }

    fun accountMigrationCancelled(cancelAction: CancelAction) {
        track(
            event = "User Migration Cancelled",
            bucket = arrayOf(TrackingBucket.OPTIMIZATION),
        ) {
            put(PROPERTY_CANCEL_ACTION, cancelAction.serializedName)
        }
    }

    fun accountMigrationDetailsGetStartedClicked(isMandatory: Boolean) {
        track(
            event = "Account migration info screen",
            bucket = arrayOf(TrackingBucket.OPTIMIZATION),
        ) {
            put(PROPERTY_IS_MANDATORY, isMandatory)
            put(PROPERTY_ACTION, "get-started")
        }
    }

    fun accountMigrationDetailsDeleteAccountClicked() {
        track(
            event = "Account migration info screen",
            bucket = arrayOf(TrackingBucket.OPTIMIZATION),
        ) {
            // Delete-account is always recorded as mandatory, whereas the close button is always
            // recorded as not mandatory.
            put(PROPERTY_IS_MANDATORY, true)
            put(PROPERTY_ACTION, "delete-account")
        }
    }

    fun accountMigrationDetailsCloseButtonClicked() {
        track(
            event = "Account migration info screen",
            bucket = arrayOf(TrackingBucket.OPTIMIZATION),
        ) {
            put(PROPERTY_IS_MANDATORY, false)
            // Reuses the CLOSE value "close", but under the Action key rather than the
            // cancel-action key.
            put(
                PROPERTY_ACTION,
                CancelAction.CLOSE.serializedName
            )
        }
    }

    fun accountUpgradeConfirmationContinueClicked() {
        track(
            event = "Account upgrade confirmation screen",
            bucket = arrayOf(TrackingBucket.OPTIMIZATION),
        ) {
            put(PROPERTY_ACTION, "continue")
        }
    }
}
