/*
 * Immutable record for the start of a TBR, holding only the TBRHistoryEvent fields, with no
 * startTime.
 */
package com.meldalio.historysync.basal

import com.meldalio.historysync.HistoryEventId
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

/**
 * Its factor can never exceed 250 percent, because TBRFactor's init block rejects larger values.
 */
data class TBRStartHistoryEvent(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    override val factor: TBRFactor,
    override val duration: Duration,
): TBRHistoryEvent
