/*
 * Reads and writes a date-time as the 4-byte date word followed directly by the 4-byte time word.
 * The read order and the write order must match, or every later field would be taken from the
 * wrong bytes.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

internal fun DataReaderLittleEndian.readEventDateTime(): EventDateTime {
    val date = readEventDate()
    val time = readEventTime()
    return EventDateTime(date, time)
}

internal fun DataWriterLittleEndian.writeEventDateTime(eventDateTime: EventDateTime) {
    writeEventDate(eventDateTime.date)
    writeEventTime(eventDateTime.time)
}
