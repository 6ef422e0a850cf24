/*
 * Immutable record for the end of a TBR, holding the TBRHistoryEvent fields plus an extra
 * startTime timestamp.
 */
package com.meldalio.historysync.basal

import com.meldalio.historysync.HistoryEventId
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

/**
 * As a data class, equals, hashCode and copy include startTime as well as the overridden fields.
 */
data class TBREndHistoryEvent(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    override val factor: TBRFactor,
    override val duration: Duration,

    val startTime: OffsetDateTime
): TBRHistoryEvent
