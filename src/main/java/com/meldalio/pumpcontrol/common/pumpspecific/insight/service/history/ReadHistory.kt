package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.HistoryReaderService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.HistoryReadingDirection
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.HistoryType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.StartReadingHistoryRequest

/**
 * Reads the system history forward from the listener's first event counter, hands each page to
 * the listener and stops reading once the pump returns an empty page.
 */
suspend fun HistoryReaderService.readHistory(listener: HistoryReadListener) {
    startReadingHistory(
        StartReadingHistoryRequest(
            historyAccess = HistoryType.SYSTEM,
            historyReadingDirection = HistoryReadingDirection.FORWARD,
            startReadingPosition = listener.getFirstEventCounterToRead().toUInt(),
        )
    )
    while (true) {
        val events = readHistoryEvents()
        if (events.isEmpty()) break
        listener.onEventsRead(events)
    }
    stopReadingHistory()
}
