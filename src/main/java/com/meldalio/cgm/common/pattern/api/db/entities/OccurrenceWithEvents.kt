package com.meldalio.cgm.common.pattern.api.db.entities

/**
 * Pairs one occurrence with the list of events attached to it.
 */
data class OccurrenceWithEvents(
    val occurrence: OccurrenceEntity,

    val events: List<EventEntity>
)
