package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldRequest

/**
 * Only the activity type and duration fields are requested.
 */
internal val ACTIVITY_FIELDS = listOf(
    LogEntryFieldRequest.ActivityType,
    LogEntryFieldRequest.ActivityDuration,
)
