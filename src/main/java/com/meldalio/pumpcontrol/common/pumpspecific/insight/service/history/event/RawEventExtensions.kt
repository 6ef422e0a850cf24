package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event

import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.RawEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.toLocalDateTime

/**
 * Unsigned header fields are widened before storing, so a type id or crc16 of 0xFFFF is kept as
 * 65535, not a negative value.
 */
fun RawEvent.toHistoryEvent(syncId: Long) = HistoryEvent(
    id = 0L,
    eventCounter = header.eventCounter.toULong().toLong(),
    syncId = syncId,
    typeId = header.id.toUShort().toInt(),
    loggedDateTime = header.dateTime.toLocalDateTime(),
    correctedLoggedDateTime = null,
    dateTimeCorrectionComplete = false,
    data = payload.asByteArray(),
    checksum = crc16.toUShort().toInt()
)
