/*
 * Selects which basal injection history to fetch: all of it, recent basal-related events for a
 * date-time, or events from a given history event ID.
 */
package com.meldalio.logbook.common.basalinjectionhistory

import com.meldalio.historysync.HistoryEventId

import java.time.OffsetDateTime

sealed class BasalInjectionHistoryFilter {

    object All : BasalInjectionHistoryFilter()

    data class RecentBasalRelatedEvents(val forDateTime: OffsetDateTime) :
        BasalInjectionHistoryFilter()

    data class StartingFromId(val historyEventId: HistoryEventId) : BasalInjectionHistoryFilter()
}
