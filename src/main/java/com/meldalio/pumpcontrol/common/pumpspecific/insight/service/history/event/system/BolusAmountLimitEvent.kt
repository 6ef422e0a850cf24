/*
 * Models a pump history event in which the bolus amount limit changed, holding the previous and
 * updated BolusAmountLimit after the common event header. Its companion is the EventReader
 * registered under this event's id. It takes a header and crc16 that are already parsed, then
 * reads two limits from the payload in order. verify re-serialises header and both limits
 * little-endian and passes the result with the stored crc16 to verifyCrc16.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus.BolusAmountLimit
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus.readBolusAmountLimit
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus.writeBolusAmountLimit
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader
import com.meldalio.binarydata.littleEndian

/**
 * The private constructor leaves the companion's read as the only way to create an instance.
 */
data class BolusAmountLimitEvent private constructor(
    override val header: EventHeader,
    override val crc16: UShort,
    val oldBolusAmountLimit: BolusAmountLimit,
    val newBolusAmountLimit: BolusAmountLimit,
) : Event {

    /**
     * Prints only each limit's maximum next to the header date, so other BolusAmountLimit contents
     * and crc16 do not appear.
     */
    override fun toString(): String {
        return "BolusAmountLimitEvent(" +
                "dateTime=${header.dateTime}," +
                "\n\toldBolusAmountLimit=${oldBolusAmountLimit.maximum}," +
                "\n\tnewBolusAmountLimit=${newBolusAmountLimit.maximum}" +
                ")"
    }

    /**
     * The bytes must be rebuilt in exactly the order read decoded them. Otherwise the recomputed
     * data would not match the checksum taken over the original record.
     */
    override fun verify() {
        DataWriter().littleEndian().apply {
            writeEventHeader(header)
            writeBolusAmountLimit(oldBolusAmountLimit)
            writeBolusAmountLimit(newBolusAmountLimit)
            uBytes.verifyCrc16(crc16)
        }
    }

    companion object : EventReader<BolusAmountLimitEvent> {
        override val id: UShort = 0x8117.toUShort()

        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian): BolusAmountLimitEvent {
            // The old limit precedes the new one in the payload, so the read order here fixes
            // which value becomes which field.
            val oldBolusAmountLimit = dataReader.readBolusAmountLimit()
            val newBolusAmountLimit = dataReader.readBolusAmountLimit()
            return BolusAmountLimitEvent(header, crc16, oldBolusAmountLimit, newBolusAmountLimit)
        }
    }
}
