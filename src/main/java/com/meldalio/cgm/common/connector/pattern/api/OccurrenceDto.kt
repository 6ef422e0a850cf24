/*
 * Carries one kotlinx-serializable record that ties a date and timestamp to a list of pattern
 * intervals, an activity id, a tirFluctuation value and tags.
 */
package com.meldalio.cgm.common.connector.pattern.api

import com.meldalio.cgm.common.serializer.LocalDateSerializer
import com.meldalio.cgm.common.serializer.OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Every property has a default, so decoding succeeds when any field is absent, leaving null or an
 * empty list.
 */
@Serializable
data class OccurrenceDto(
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate? = null,
    val events: List<PatternInterval> = emptyList(),
    @Serializable(with = OffsetDateTimeSerializer::class)
    val timestamp: OffsetDateTime? = null,
    val activityId: String? = null,
    val tirFluctuation: Double? = null,
    val tags: List<String> = emptyList(),
)
