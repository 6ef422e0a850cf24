/*
 * Chooses which basal events a provider returns: those logged after a given time, or those
 * starting from a known event id.
 */
package com.meldalio.historysync.basal.event

import com.meldalio.historysync.HistoryEventId
import java.time.OffsetDateTime

/**
 * Sealed, so a when over both filters is exhaustive.
 */
sealed class BasalEventHistoryFilter {
    data class RecentBasalRelatedEvents(
        val after: OffsetDateTime,
    ) : BasalEventHistoryFilter()

    data class StartingFromEventId(
        val historyEventId: HistoryEventId,
    ) : BasalEventHistoryFilter()
}
