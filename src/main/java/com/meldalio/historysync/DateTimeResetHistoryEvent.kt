/*
 * A history event marking a date-time reset; it holds only the fields HistoryEvent requires.
 */
package com.meldalio.historysync

import java.time.LocalDateTime
import java.time.OffsetDateTime

data class DateTimeResetHistoryEvent (
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime
): HistoryEvent
