/*
 * Represents a power-up entry in the history, which has no payload beyond the shared event header.
 * The companion reader wraps the given header and CRC and never touches dataReader. The verify
 * method serializes only the header in little-endian order and checks it against crc16.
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

data class PowerUpEvent(
    override val header: EventHeader,
    override val crc16: UShort
) : Event {

    override fun toString(): String = "PowerUpEvent(dateTime=${header.dateTime})"

    /**
     * The CRC covers the header bytes alone, since this event has no payload fields to append.
     */
    override fun verify() {
        val writer = DataWriter().littleEndian()
        writer.writeEventHeader(header)
        writer.uBytes.verifyCrc16(crc16)
    }

    companion object : EventReader<PowerUpEvent> {
        override val id: UShort = 0xFu
        /**
         * Reads nothing from dataReader, so the reader position stays where the caller left it.
         */
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian) =
            PowerUpEvent(
                header,
                crc16
            )

    }
}
