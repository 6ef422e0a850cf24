package com.meldalio.cgm.common.pattern.api.db.entities

/**
 * Pattern including its occurrences, grouped by type.
 */
data class PatternWithOccurrences(
    val pattern: PatternEntity,
    val glucoseOccurrences: List<GlucoseOccurrenceWithEvents>,
    val activityOccurrences: List<ActivityOccurrenceEntity>,
    val nutritionOccurrences: List<NutritionOccurrenceWithTags>,
)
