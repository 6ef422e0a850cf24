/*
 * Common fields of every history event: an id, a counter, and offset and local logged times.
 */
package com.meldalio.historysync

import java.time.LocalDateTime
import java.time.OffsetDateTime

interface HistoryEvent {
    val id: HistoryEventId
    val historyEventCounter: Long
    val loggedDateTime: OffsetDateTime
    val deviceLoggedDateTime: LocalDateTime
}
