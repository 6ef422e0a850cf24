/*
 * Filters for BolusHistoryProvider.getHistory that ask for all bolus history, recent related
 * events for a time, or events from an id.
 */
package com.meldalio.historysync.bolus

import com.meldalio.historysync.HistoryEventId
import java.time.OffsetDateTime

sealed class BolusHistoryFilter {
    object All : BolusHistoryFilter()
    data class RecentBolusRelatedEvents(
        val forDateTime: OffsetDateTime,
    ) : BolusHistoryFilter()

    data class StartingFromEventId(val historyEventId: HistoryEventId) : BolusHistoryFilter()
}
