package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event

import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.RawEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.toLocalDateTime

/**
 * Unsigned header fields are widened before storing, so a type or crc16 of 0xFFFF is kept as
 * 65535, not a negative value.
 */
fun RawEvent.toHistoryEvent(syncId: Long) = HistoryEvent(
    id = 0L,
    eventCounter = header.eventCounter.toULong().toLong(),
    syncId = syncId,
    type = header.id.toUShort().toInt(),
    timestamp = header.dateTime.toLocalDateTime(),
    synchronization = null,
    isShortTimestamp = false,
    data = payload.asByteArray(),
    crc16 = crc16.toUShort().toInt()
)
