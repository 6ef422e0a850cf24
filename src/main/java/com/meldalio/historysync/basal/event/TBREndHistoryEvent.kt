/*
 * Records the end of a TBR, with the factor and duration from TBRHistoryEvent and the TBR start
 * time as an OffsetDateTime.
 */
package com.meldalio.historysync.basal.event

import com.meldalio.historysync.HistoryEventId
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime

data class TBREndHistoryEvent(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    override val factor: TBRFactor,
    override val duration: Duration,
    val startTime: OffsetDateTime
) : TBRHistoryEvent
