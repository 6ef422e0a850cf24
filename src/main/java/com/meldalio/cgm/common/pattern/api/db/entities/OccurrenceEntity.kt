/*
 * Records one dated occurrence of a pattern, linked by patternId.
 */
package com.meldalio.cgm.common.pattern.api.db.entities

import java.time.LocalDate

data class OccurrenceEntity(
    val occurrenceId: Long = 0,
    val patternId: String,
    val date: LocalDate
)
