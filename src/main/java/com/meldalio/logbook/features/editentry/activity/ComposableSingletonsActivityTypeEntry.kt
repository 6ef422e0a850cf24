/*
 * Keeps four fixed composable lambdas, each calling VerifiedByLabel or ActivityTypeEntry with
 * constant arguments; the three entry variants differ only in whether an activity type and a
 * source name are passed.
 */
package com.meldalio.logbook.features.editentry.activity

import androidx.compose.runtime.Composable
import com.meldalio.logbook.common.activity.ActivityType

// Preview contents for VerifiedByLabel and ActivityTypeEntry
internal object ComposableSingletonsActivityTypeEntry {
  val verifiedByLabelPreview: @Composable () -> Unit = {
      VerifiedByLabel("Google Health Connect")
  }

  /**
   * The activity type is null and the second argument is a lambda that does nothing.
   */
  val activityTypeEntryEmptyPreview: @Composable () -> Unit = {
      ActivityTypeEntry(ActivityTypeContent(null), {})
  }

  val activityTypeEntryWithoutSourcePreview: @Composable () -> Unit = {
      ActivityTypeEntry(ActivityTypeContent(ActivityType.ACTIVE_HOBBY), {})
  }

  val activityTypeEntryWithSourcePreview: @Composable () -> Unit = {
      ActivityTypeEntry(ActivityTypeContent(ActivityType.ACTIVE_HOBBY, "Google Health Connect"), {})
  }
}
