/*
 * Chooses which pen injection events to fetch: recent events for a given date-time, or events
 * starting from a given event id.
 */
package com.meldalio.historysync.pen

import com.meldalio.historysync.HistoryEventId

import java.time.OffsetDateTime

sealed class PenInjectionHistoryFilter {
    data class RecentPenInjectionEvents(val forDateTime: OffsetDateTime) : PenInjectionHistoryFilter()
    data class StartingFromId(val historyEventId: HistoryEventId) : PenInjectionHistoryFilter()
}
