/*
 * Records the last power cell voltage as a history event whose payload is one unsigned 16-bit
 * value. The companion reader builds the event from an already parsed header and CRC, and then
 * reads that value from the little-endian reader. The verify method serializes the header and the
 * value again in the same order and checks the bytes against the stored crc16.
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

data class LastPowerCellVoltageEvent(
    override val header: EventHeader,
    override val crc16: UShort,
    val lastVoltage: UShort
) : Event {

    override fun toString(): String =
        "LastPowerCellVoltageEvent(dateTime=${header.dateTime},\n\tlastVoltage=$lastVoltage)"

    /**
     * Writes the header and then the voltage in little-endian order, matching the layout that the
     * companion reads. Swapping these two writes would change the bytes and fail the CRC check.
     */
    override fun verify() {
        val writer = DataWriter().littleEndian()
        writer.writeEventHeader(header)
        writer.writeUInt16(lastVoltage)
        writer.uBytes.verifyCrc16(crc16)
    }

    companion object : EventReader<LastPowerCellVoltageEvent> {
        /**
         * Event identifier that this reader declares through EventReader.
         */
        override val id: UShort = 0xC65u
        /**
         * Consumes only two bytes from dataReader, because the header and CRC are passed in by the
         * caller.
         */
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian) =
            LastPowerCellVoltageEvent(
                header,
                crc16,
                dataReader.readUInt16()
            )
    }
}
