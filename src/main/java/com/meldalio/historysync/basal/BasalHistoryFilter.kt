package com.meldalio.historysync.basal

import com.meldalio.historysync.HistoryEventId

import org.threeten.bp.OffsetDateTime

/**
 * Sealed, so a when over filters needs no else, and a new subclass breaks such whens.
 */
sealed class BasalHistoryFilter {
    /**
     * A filter to get all basal rate related events starting from a certain pump history event ID.
     *
     * @property historyEventId The ID of the pump history event to filter by.
     */
    data class StartingFromEventId(val historyEventId: HistoryEventId) : BasalHistoryFilter()

    /**
     * A filter to get all basal rate related events after a certain date & time.
     *
     * @property after The date & time after which the events are requested.
     */
    data class RecentBasalRelatedEvents(val after: OffsetDateTime) : BasalHistoryFilter()
}
