/*
 * Sealed interface for TBR events that adds factor and duration to the BasalHistoryEvent fields.
 * Every implementation must sit in this module and package.
 */
package com.meldalio.historysync.basal.event

import com.meldalio.historysync.HistoryEventId
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime

sealed interface TBRHistoryEvent : BasalHistoryEvent {
    override val id: HistoryEventId
    override val historyEventCounter: Long
    override val loggedDateTime: OffsetDateTime
    override val deviceLoggedDateTime: LocalDateTime
    val factor: TBRFactor
    val duration: Duration
}
