package com.meldalio.cgm.common.pattern.api.db.entities

/**
 * Groups a pattern with its occurrences, each carrying its own events.
 */
data class PatternWithOccurrencesWithEvents(
    val pattern: PatternEntity,

    val occurrences: List<OccurrenceWithEvents>
)
