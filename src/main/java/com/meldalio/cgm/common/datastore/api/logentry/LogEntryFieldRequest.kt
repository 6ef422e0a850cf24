/*
 * Lists nine log entry fields; LogEntryFieldValue defines exactly one matching subtype per
 * constant.
 */
package com.meldalio.cgm.common.datastore.api.logentry

enum class LogEntryFieldRequest {
    MealDescription,
    ActivityNote,
    MealTags,
    ActivityType,
    ActivityDuration,
    ActivityIntensity,
    EntryTimestamp,
    EntryLocationName,
    EntryLocationCoordinates,
}
