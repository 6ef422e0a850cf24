/*
 * Room table of start and end intervals, each owned by a GlucoseOccurrenceEntity row through
 * occurrenceId.
 */
package com.meldalio.cgm.common.pattern.api.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = GlucoseOccurrenceEntity::class,
            parentColumns = ["occurrenceId"],
            childColumns = ["occurrenceId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("occurrenceId")]
)
data class EventEntity(
    @PrimaryKey(autoGenerate = true)
    val eventId: Long = 0,
    @ColumnInfo(index = true)
    val occurrenceId: Long,
    val start: OffsetDateTime,
    val end: OffsetDateTime,
)
