/*
 * Represents a date-and-time setting event that stores a second EventDateTime, oldDateAndTime,
 * beside the timestamp already in the header. The companion reader decodes that payload with
 * readEventDateTime after the header and CRC are parsed. The verify method writes the header
 * followed by the same EventDateTime with the matching writer. It then checks the combined bytes
 * against crc16. Reading and writing rely on the paired read and write EventDateTime helpers
 * keeping the same byte layout.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.readEventDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader
import com.meldalio.binarydata.littleEndian

data class SetDateAndTimeEvent(
    override val header: EventHeader,
    override val crc16: UShort,
    val oldDateAndTime: EventDateTime
) : Event {

    /**
     * Prints the header timestamp and the stored oldDateAndTime together, so both instants appear
     * in logs.
     */
    override fun toString(): String =
        "SetDateAndTimeEvent(dateTime=${header.dateTime},\n\toldDateAndTime=$oldDateAndTime)"

    /**
     * The header must be written before oldDateAndTime, mirroring the order in which read consumes
     * them, or the CRC check fails.
     */
    override fun verify() {
        val writer = DataWriter().littleEndian()
        writer.writeEventHeader(header)
        writer.writeEventDateTime(oldDateAndTime)
        writer.uBytes.verifyCrc16(crc16)
    }

    companion object : EventReader<SetDateAndTimeEvent> {
        override val id: UShort = 0xA5u
        /**
         * The payload is decoded by readEventDateTime, so its length equals whatever that helper
         * consumes.
         */
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian) =
            SetDateAndTimeEvent(
                header,
                crc16,
                dataReader.readEventDateTime()
            )
    }
}
