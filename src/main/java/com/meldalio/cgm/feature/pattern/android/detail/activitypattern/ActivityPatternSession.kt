/*
 * One selectable session row with its activity type, description text and duration, left unchecked
 * unless isChecked is passed.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import com.meldalio.cgm.common.datastore.api.logentry.ActivityType
import kotlin.time.Duration

data class ActivityPatternSession(
    val id: String,
    val activityType: ActivityType,
    val description: String,
    val duration: Duration,
    val isChecked: Boolean = false
)
