/*
 * A history event marking a failure; it carries no FailureReason, only the fields HistoryEvent
 * requires.
 */
package com.meldalio.historysync

import java.time.LocalDateTime
import java.time.OffsetDateTime

data class FailureHistoryEvent (
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime
): HistoryEvent
