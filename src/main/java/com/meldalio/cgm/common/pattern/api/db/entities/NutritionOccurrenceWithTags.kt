/*
 * Room query result combining a nutrition occurrence with the TagEntity rows whose occurrenceId
 * equals its own generated id.
 */
package com.meldalio.cgm.common.pattern.api.db.entities

import androidx.room.Embedded
import androidx.room.Relation

data class NutritionOccurrenceWithTags(
    @Embedded
    val occurrence: NutritionOccurrenceEntity,
    @Relation(
        entity = TagEntity::class,
        parentColumn = "occurrenceId",
        entityColumn = "occurrenceId",
    )
    val tags: List<TagEntity>,
)
