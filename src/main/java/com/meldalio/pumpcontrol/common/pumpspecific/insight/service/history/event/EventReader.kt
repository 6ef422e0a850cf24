package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader

/**
 * Builds one event type from the bytes after a header. getId tells which type id it reads.
 */
interface EventReader<EventType : Event> {
    fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian): EventType
    fun getId(): UShort
}
