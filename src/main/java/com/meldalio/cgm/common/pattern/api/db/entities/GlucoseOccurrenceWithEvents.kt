/*
 * Room query result pairing a glucose occurrence with every EventEntity whose occurrenceId matches
 * its own.
 */
package com.meldalio.cgm.common.pattern.api.db.entities

import androidx.room.Embedded
import androidx.room.Relation

data class GlucoseOccurrenceWithEvents(
    @Embedded
    val occurrence: GlucoseOccurrenceEntity,
    @Relation(parentColumn = "occurrenceId", entityColumn = "occurrenceId")
    val events: List<EventEntity>,
)
