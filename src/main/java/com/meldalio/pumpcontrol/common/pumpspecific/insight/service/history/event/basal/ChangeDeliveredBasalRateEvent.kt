/*
 * Decodes and re-checks a history event recording a switch from one delivered basal rate to
 * another. The companion reader builds the event from a header and CRC that were already parsed,
 * then reads two insulin amounts in order: old rate, then new rate. verify later writes the header
 * and both amounts back through a little-endian writer and checks the resulting bytes against the
 * stored CRC. Because of this, read and verify must keep the same field order.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readInsulinAmountFromUInt32Millis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writeInsulinAmountAsUInt32Millis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader
import com.meldalio.binarydata.littleEndian

/**
 * This event represents a change from one delivered basal rate to another.
 */
data class ChangeDeliveredBasalRateEvent private constructor(
    override val header: EventHeader,
    override val crc16: UShort,
    /**
     * Rate the basal rate transitions from.
     */
    val oldRate: FixedPointNumber,
    /**
     * Rate the basal rate transitions to.
     */
    val newRate: FixedPointNumber,
) : Event {

    /**
     * The private constructor makes this reader the only way to build the event, and id is the
     * event type code it declares for this event.
     */
    companion object : EventReader<ChangeDeliveredBasalRateEvent> {
        override val id: UShort = 204u
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian) =
            ChangeDeliveredBasalRateEvent(
                header = header,
                crc16 = crc16,
                oldRate = dataReader.readInsulinAmountFromUInt32Millis(),
                newRate = dataReader.readInsulinAmountFromUInt32Millis(),
            )
    }

    override fun verify() {
        val writer = DataWriter()
            .littleEndian()
            .apply {
                writeEventHeader(header)
                // The old rate is written before the new rate, mirroring read. Swapping them would
                // change the bytes, and the CRC check would no longer match.
                writeInsulinAmountAsUInt32Millis(oldRate)
                writeInsulinAmountAsUInt32Millis(newRate)
            }
        writer.uBytes.verifyCrc16(crc16)
    }

    /**
     * Prints only the header's dateTime and the two rates, leaving out crc16 and the other header
     * fields.
     */
    override fun toString() =
        "ChangeDeliveredBasalRateEvent(dateTime=${header.dateTime},\n\toldRate=$oldRate,\n\tnewRate=$newRate)"
}
