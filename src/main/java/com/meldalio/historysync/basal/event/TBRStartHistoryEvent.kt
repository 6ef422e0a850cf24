/*
 * Value type for a TBR start event: it keeps the offset-aware logged time next to the device's
 * zone-less local time, plus the history counter, factor and duration.
 */
package com.meldalio.historysync.basal.event

import com.meldalio.historysync.HistoryEventId
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime

data class TBRStartHistoryEvent(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    override val factor: TBRFactor,
    override val duration: Duration,
) : TBRHistoryEvent
