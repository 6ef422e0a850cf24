/*
 * Room row for a glucose occurrence of a pattern on one date; its generated occurrenceId is the
 * parent key for EventEntity.
 */
package com.meldalio.cgm.common.pattern.api.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

@Entity
data class GlucoseOccurrenceEntity(
    @PrimaryKey(autoGenerate = true)
    val occurrenceId: Long = 0,
    @ColumnInfo(index = true)
    val patternId: String,
    val date: LocalDate,
)
