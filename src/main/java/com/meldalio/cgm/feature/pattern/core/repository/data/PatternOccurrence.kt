/*
 * Models one occurrence of a pattern in one of three shapes: a glucose day with its events, a
 * timed activity with an optional fluctuation, or timed nutrition tags.
 */
package com.meldalio.cgm.feature.pattern.core.repository.data

import java.time.LocalDate
import java.time.OffsetDateTime

sealed interface PatternOccurrence {
    data class Glucose(val date: LocalDate, val events: List<PatternEvent>) : PatternOccurrence

    data class Activity(
        val timestamp: OffsetDateTime,
        val activityId: String,
        val tirFluctuation: Double? = null
    ) : PatternOccurrence

    data class Nutrition(val timestamp: OffsetDateTime, val tags: List<String>) : PatternOccurrence
}
