/*
 * Holds one activity session's type and duration, plus an optional description and an optional
 * integer intensity.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import com.meldalio.cgm.common.datastore.api.logentry.ActivityType
import kotlin.time.Duration

data class ActivityInfo(
    val activityType: ActivityType,
    val duration: Duration,
    val description: String?,
    val intensity: Int?,
)
