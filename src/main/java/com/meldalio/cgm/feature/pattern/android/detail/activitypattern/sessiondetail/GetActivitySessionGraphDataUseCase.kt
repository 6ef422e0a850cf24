package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldRequest

/**
 * Fields requested for activity log entries: activity type and duration.
 */
private val ACTIVITY_FIELDS: List<LogEntryFieldRequest> = listOf(
    LogEntryFieldRequest.ActivityType,
    LogEntryFieldRequest.ActivityDuration,
)
