/*
 * Room row for one activity occurrence, linked to its pattern by an indexed patternId without a
 * foreign key; tirFluctuation may be NULL.
 */
package com.meldalio.cgm.common.pattern.api.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity
data class ActivityOccurrenceEntity(
    @PrimaryKey(autoGenerate = true)
    val occurrenceId: Long = 0,
    @ColumnInfo(index = true)
    val patternId: String,
    val timestamp: OffsetDateTime,
    val activityId: String,
    @ColumnInfo(defaultValue = "NULL")
    val tirFluctuation: Double? = null,
)
