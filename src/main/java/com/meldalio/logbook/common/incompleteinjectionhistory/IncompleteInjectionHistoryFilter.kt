package com.meldalio.logbook.common.incompleteinjectionhistory

import com.meldalio.historysync.HistoryEventId

import java.time.OffsetDateTime

/**
 * Filter used when retrieving incomplete injections from a history provider.
 */
sealed class IncompleteInjectionHistoryFilter {
    /**
     * Applies no date or id bound to the incomplete injections returned.
     */
    object All : IncompleteInjectionHistoryFilter()

    data class RecentIncompleteInjectionEvents(val forDateTime: OffsetDateTime) : IncompleteInjectionHistoryFilter()
    /**
     * Bounds results by a history event id instead of by a time.
     */
    data class StartingFromId(val historyEventId: HistoryEventId) : IncompleteInjectionHistoryFilter()
}
