/*
 * Models a pump history event that carries only the shared header and checksum, with no payload of
 * its own. The companion reads it under its id from a header and crc16 that are already parsed.
 * verify rebuilds just the header bytes and passes them with crc16 to verifyCrc16.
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

data class DefaultDateAndTimeSetEvent private constructor(
    override val header: EventHeader,
    override val crc16: UShort,
) : Event {

    override fun toString(): String {
        return "DefaultDateAndTimeSetEvent(dateTime=${header.dateTime})"
    }

    /**
     * The header alone is the checksummed content here, since no payload fields exist to append.
     */
    override fun verify() {
        DataWriter().littleEndian().apply {
            writeEventHeader(header)
            uBytes.verifyCrc16(crc16)
        }
    }

    companion object : EventReader<DefaultDateAndTimeSetEvent> {
        override val id: UShort = 0xAA.toUShort()

        /**
         * No payload follows the header, so dataReader is left untouched.
         */
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian): DefaultDateAndTimeSetEvent {

            return DefaultDateAndTimeSetEvent(header, crc16)
        }
    }
}
