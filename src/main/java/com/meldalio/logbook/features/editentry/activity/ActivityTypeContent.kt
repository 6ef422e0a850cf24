/*
 * Immutable state for the activity row: optional chosen activity type and optional verifier name.
 */
package com.meldalio.logbook.features.editentry.activity

import com.meldalio.logbook.common.activity.ActivityType

data class ActivityTypeContent(
    val selectedActivityType: ActivityType? = null,
    val verifiedBy: String? = null
)
