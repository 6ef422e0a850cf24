/*
 * Carries a typed value for a single log entry field, tagged with the LogEntryFieldRequest
 * constant it answers. Callers can match on the sealed subtype to read the payload, or read
 * request to route by field. Every subtype except MealTags holds a nullable IdentifiedValue, so
 * the id travels with the content.
 */
package com.meldalio.cgm.common.datastore.api.logentry

import java.time.ZonedDateTime
import kotlin.time.Duration

sealed interface LogEntryFieldValue {
    /**
     * Each subtype sets this to its own constant in the class body, so it cannot disagree with the
     * payload and is left out of data class equals, hashCode and copy.
     */
    val request: LogEntryFieldRequest

    data class MealDescription(val value: IdentifiedValue<String>?) : LogEntryFieldValue {
        override val request: LogEntryFieldRequest = LogEntryFieldRequest.MealDescription
    }

    data class ActivityNote(val value: IdentifiedValue<String>?) : LogEntryFieldValue {
        override val request: LogEntryFieldRequest = LogEntryFieldRequest.ActivityNote
    }

    /**
     * The list itself is not nullable and its tags carry no id, so an absent value can only be an
     * empty list.
     */
    data class MealTags(val value: List<MealTag>) : LogEntryFieldValue {
        override val request: LogEntryFieldRequest = LogEntryFieldRequest.MealTags
    }

    // Qualified so that it refers to the top-level enum, not this nested class.
    data class ActivityType(
        val value: IdentifiedValue<com.meldalio.cgm.common.datastore.api.logentry.ActivityType>?,
    ) : LogEntryFieldValue {
        override val request: LogEntryFieldRequest = LogEntryFieldRequest.ActivityType
    }

    data class ActivityDuration(val value: IdentifiedValue<Duration>?) : LogEntryFieldValue {
        override val request: LogEntryFieldRequest = LogEntryFieldRequest.ActivityDuration
    }

    data class ActivityIntensity(val value: IdentifiedValue<Int>?) : LogEntryFieldValue {
        override val request: LogEntryFieldRequest = LogEntryFieldRequest.ActivityIntensity
    }

    data class EntryTimestamp(val value: IdentifiedValue<ZonedDateTime>?) : LogEntryFieldValue {
        override val request: LogEntryFieldRequest = LogEntryFieldRequest.EntryTimestamp
    }

    data class EntryLocationName(val value: IdentifiedValue<String>?) : LogEntryFieldValue {
        override val request: LogEntryFieldRequest = LogEntryFieldRequest.EntryLocationName
    }

    data class EntryLocationCoordinates(
        val value: IdentifiedValue<LocationCoordinates>?,
    ) : LogEntryFieldValue {
        override val request: LogEntryFieldRequest = LogEntryFieldRequest.EntryLocationCoordinates
    }
}
