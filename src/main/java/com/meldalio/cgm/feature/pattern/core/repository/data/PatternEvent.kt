/*
 * Holds a start and an end time, each with its UTC offset, as one span.
 */
package com.meldalio.cgm.feature.pattern.core.repository.data

import java.time.OffsetDateTime

data class PatternEvent(
    val start: OffsetDateTime,
    val end: OffsetDateTime
)
