/*
 * Models one bolus-delivery record from the pump history and checks it against its stored
 * checksum. The companion's read builds the record by taking the payload fields from a
 * little-endian reader in a fixed order, with the header and crc16 passed in by the caller. verify
 * later rebuilds the byte image by writing the header and the same fields in that same order, then
 * checks a CRC-16 of those bytes against crc16. Because of this, read and verify must always list
 * the fields identically.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.bolus

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.TypeOfBolusActivation
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readBolusId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readBolusType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readInsulinAmountFromUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readPolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readTypeOfBolusActivation
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writeBolusId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writeBolusType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writeInsulinAmountAsUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writePolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writeTypeOfBolusActivation
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.readEventTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader
import com.meldalio.binarydata.littleEndian

/**
 * The constructor is private, so outside code gets instances only through the companion's read.
 * crc16 is the checksum that came with the stored record; nothing here computes it.
 */
public data class DeliveryOfABolusEvent private constructor(
    override val header: EventHeader,
    override val crc16: UShort,
    public val bolusType: BolusType,
    public val bolusStartTime: EventTime,
    public val immediateAmount: FixedPointNumber,
    public val extendedAmount: FixedPointNumber,
    public val duration: PolygonDuration,
    public val bolusActivation: TypeOfBolusActivation,
    public val bolusId: BolusId,
) : Event {
    /**
     * Re-serializes instead of keeping the raw bytes. The checksum matches only if each write
     * helper produces exactly the bytes its read counterpart consumed, so a change to any helper's
     * encoding shows up here. The method returns nothing, so what happens on a mismatch is up to
     * verifyCrc16.
     */
    override fun verify() {
        val writer = DataWriter().littleEndian()
        writer.writeEventHeader(header)
        writer.writeBolusType(bolusType)
        // bolusStartTime sits between bolusType and the amounts in both read and verify. Moving it
        // in only one of the two places breaks the checksum of every record.
        writer.writeEventTime(bolusStartTime)
        writer.writeInsulinAmountAsUInt16Centis(immediateAmount)
        writer.writeInsulinAmountAsUInt16Centis(extendedAmount)
        writer.writePolygonDuration(duration)
        writer.writeTypeOfBolusActivation(bolusActivation)
        writer.writeBolusId(bolusId)
        writer.uBytes.verifyCrc16(crc16)
    }

    /**
     * Replaces the data-class default: it shows only header.dateTime from the header, leaves out
     * crc16, and puts each field on its own tab-indented line.
     */
    override fun toString(): String =
        "DeliveryOfABolusEvent(dateTime=${header.dateTime},\n\tbolusType=$bolusType,\n\tbolusStartTime=$bolusStartTime," +
            "\n\timmediateAmount=$immediateAmount,\n\textendedAmount=$extendedAmount,\n\tduration=$duration," +
            "\n\tbolusActivation=$bolusActivation,\n\tbolusId=$bolusId)"

    public companion object: EventReader<DeliveryOfABolusEvent> {
        /**
         * The header and crc16 arrive already made, so dataReader is expected to be positioned at
         * the bolus type. Named arguments are evaluated in the order written, which keeps the
         * reads in wire order.
         */
        override fun read(
            header: EventHeader,
            crc16: UShort,
            dataReader: DataReaderLittleEndian
        ): DeliveryOfABolusEvent = DeliveryOfABolusEvent(
            header = header,
            crc16 = crc16,
            bolusType = dataReader.readBolusType(),
            bolusStartTime = dataReader.readEventTime(),
            immediateAmount = dataReader.readInsulinAmountFromUInt16Centis(),
            extendedAmount = dataReader.readInsulinAmountFromUInt16Centis(),
            duration = dataReader.readPolygonDuration(),
            bolusActivation = dataReader.readTypeOfBolusActivation(),
            bolusId = dataReader.readBolusId(),
        )

        /**
         * Fixed event id exposed through EventReader, 917 for this record type.
         */
        override val id: UShort
            get() = 917u
    }
}
