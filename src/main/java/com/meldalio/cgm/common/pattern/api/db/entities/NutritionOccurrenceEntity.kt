/*
 * Room row for one timestamped nutrition occurrence of a pattern, keyed by a generated
 * occurrenceId and looked up by indexed patternId.
 */
package com.meldalio.cgm.common.pattern.api.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity
data class NutritionOccurrenceEntity(
    @PrimaryKey(autoGenerate = true)
    val occurrenceId: Long = 0,
    @ColumnInfo(index = true)
    val patternId: String,
    val timestamp: OffsetDateTime,
)
