/*
 * Reads and writes the event header in a fixed order: a 16-bit id, the 8-byte date-time, then the
 * 32-bit event counter. Together these give the 14 bytes of EventHeader.EVENT_HEADER_SIZE, and
 * both functions must keep the same order.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

internal fun DataReaderLittleEndian.readEventHeader(): EventHeader {
    val id = readUInt16()
    val dateTime = readEventDateTime()
    val counter = readUInt32()
    return EventHeader(id, dateTime, counter)
}

internal fun DataWriterLittleEndian.writeEventHeader(header: EventHeader) {
    writeUInt16(header.id)
    writeEventDateTime(header.dateTime)
    writeUInt32(header.eventCounter)
}
