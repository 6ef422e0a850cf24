package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.RawEvent

/**
 * Receives what [readHistory] reads: it names the event counter reading starts at and takes the
 * events page by page.
 */
interface HistoryReadListener {

    /** The counter of the first event to read; reading runs forward from it. */
    suspend fun getFirstEventCounterToRead(): Long

    /** One page of events in the order read; never empty. */
    suspend fun onEventsRead(events: List<RawEvent>)
}
