package com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao

import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent
import kotlin.math.max

object HistoryDaoExtensions {

    private const val MIN_EVENT_ID = 1L
    private const val EVENT_PAGE_SIZE = 1000L

    /*
     * This method will retrieve events and return them as list passed to the callback.
     * The result order will be reverse wrt the history (from later to earliest event).
     *
     * Events will be returned in pages; for each page, the "pageCallback" method is called.
     * It should return a boolean (true to continue or false to stop).
     */
    suspend fun HistoryDao.getEventsPaged(
        maxId: Long,
        pageCallback: suspend (events: List<HistoryEvent>) -> Boolean
    ) {

        var queryHighId = maxId
        var continuingPaging = true
        while (continuingPaging && queryHighId >= MIN_EVENT_ID) {
            // Pages cover at most 1000 ids, walking downward. For example, maxId 2500 gives
            // 1501..2500, then 501..1500, then 1..500.
            val queryLowId = max(queryHighId - EVENT_PAGE_SIZE + 1L, MIN_EVENT_ID)
            val events = getAllEvents(queryLowId, queryHighId)
            when {
                // An empty page ends paging even if lower ids still hold events.
                events.isNotEmpty() -> {
                    continuingPaging = pageCallback(events)
                    queryHighId = queryLowId - 1L
                }
                else -> continuingPaging = false
            }
        }
    }
}
