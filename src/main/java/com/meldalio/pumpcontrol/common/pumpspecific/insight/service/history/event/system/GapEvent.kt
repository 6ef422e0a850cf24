/*
 * Models a pump history event called GapEvent that carries just the common header and its
 * checksum. Its companion creates it from already parsed values under its id. verify checks the
 * stored crc16 against the re-serialised header alone.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader
import com.meldalio.binarydata.littleEndian

data class GapEvent private constructor(
    override val header: EventHeader,
    override val crc16: UShort,
) : Event {

    override fun toString(): String {
        return "GapEvent(dateTime=${header.dateTime})"
    }

    /**
     * The little-endian writer matches the byte order used when the record was read.
     */
    override fun verify() {
        DataWriter().littleEndian().apply {
            writeEventHeader(header)
            uBytes.verifyCrc16(crc16)
        }
    }

    companion object : EventReader<GapEvent> {
        override val id: UShort = 0x660.toUShort()

        /**
         * dataReader is never consumed because no bytes follow the header for this event.
         */
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian): GapEvent {

            return GapEvent(header, crc16)
        }
    }
}
