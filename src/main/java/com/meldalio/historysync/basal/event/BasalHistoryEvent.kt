/*
 * Narrows HistoryEvent to basal events and redeclares its id, counter and both timestamps.
 */
package com.meldalio.historysync.basal.event

import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import java.time.LocalDateTime
import java.time.OffsetDateTime

interface BasalHistoryEvent : HistoryEvent {
    override val id: HistoryEventId
    override val historyEventCounter: Long
    override val loggedDateTime: OffsetDateTime
    /**
     * Unlike loggedDateTime, this carries no zone offset.
     */
    override val deviceLoggedDateTime: LocalDateTime
}
