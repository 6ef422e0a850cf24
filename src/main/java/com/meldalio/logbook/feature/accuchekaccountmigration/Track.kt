/*
 * Sends account-migration analytics events through the inherited track call, each with a fixed
 * event name and only the OPTIMIZATION bucket. Two events add one property, the cancel action's
 * serialized name or the mandatory flag, and the others send the name alone. The object keeps no
 * state, so calls can come in any order.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {

  private const val PROPERTY_CANCEL_ACTION = "action"
  private const val PROPERTY_IS_MANDATORY = "isMandatory"

  /**
   * The serializedName, not the enum name, is sent under the action key, so constants can be
   * renamed without changing reported data.
   */
  enum class CancelAction(val serializedName: String) {
    CLOSE("Close"),
    CANCEL("Cancel"),
    SYSTEM("System"),
  }

  fun accountMigrationCancelled(cancelAction: CancelAction) {
    track(
      "User Migration Cancelled",
      arrayOf(TrackingBucket.OPTIMIZATION),
    ) {
      put(PROPERTY_CANCEL_ACTION, cancelAction.serializedName)
    }
  }

  fun accountMigrationDeleteAccountClicked() {
    track(
      "User Migration Delete Account Clicked",
      arrayOf(TrackingBucket.OPTIMIZATION),
    )
  }

  fun accountMigrationGetStartedClicked() {
    track(
      "User Migration Get Started Clicked",
      arrayOf(TrackingBucket.OPTIMIZATION),
    )
  }

  fun accountMigrationLearnMoreClicked() {
    track(
      "User Migration Learn More Clicked",
      arrayOf(TrackingBucket.OPTIMIZATION),
    )
  }

  fun accountMigrationScreenDisplayed(isMandatory: Boolean) {
    track(
      "User Migration Screen Displayed",
      arrayOf(TrackingBucket.OPTIMIZATION),
    ) {
      put(PROPERTY_IS_MANDATORY, isMandatory)
    }
  }

  fun accountMigrationSignInClicked() {
    track(
      "User Migration Sign In Clicked",
      arrayOf(TrackingBucket.OPTIMIZATION),
    )
  }

  fun accountMigrationSignInScreenDisplayed() {
    track(
      "User Migration Accu-Chek Sign In Screen Displayed",
      arrayOf(TrackingBucket.OPTIMIZATION),
    )
  }
}
