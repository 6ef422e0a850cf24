/*
 * Models one bolus-programming record from the pump history: bolus type, immediate and extended
 * amounts, two durations (duration, then lag), activation type and bolus id. The companion's read
 * fills these from a little-endian reader in that order, with a header and crc16 already supplied.
 * verify writes the header and the same fields in the same order and checks the CRC-16 of the
 * result against crc16. This record carries a lag but no start time, so its payload layout differs
 * from the delivery record.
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
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader
import com.meldalio.binarydata.littleEndian

/**
 * Instances come only from the companion's read, since the constructor is private. crc16 is the
 * stored checksum and is not recomputed on construction.
 */
public data class ProgrammingOfABolusEvent private constructor(
    override val header: EventHeader,
    override val crc16: UShort,
    public val bolusType: BolusType,
    public val immediateAmount: FixedPointNumber,
    public val extendedAmount: FixedPointNumber,
    public val duration: PolygonDuration,
    public val lag: PolygonDuration,
    public val bolusActivation: TypeOfBolusActivation,
    public val bolusId: BolusId,
) : Event {
    /**
     * Builds a fresh little-endian image of the record and hands it, together with the stored
     * crc16, to verifyCrc16. Any change to field order or to a write helper's encoding must be
     * mirrored in read, or the check fails for every record.
     */
    override fun verify() {
        val writer = DataWriter().littleEndian()
        writer.writeEventHeader(header)
        writer.writeBolusType(bolusType)
        writer.writeInsulinAmountAsUInt16Centis(immediateAmount)
        writer.writeInsulinAmountAsUInt16Centis(extendedAmount)
        writer.writePolygonDuration(duration)
        // duration and lag share one type and one encoder, so swapping them still compiles. Only
        // the checksum would then disagree, because the order here must match the reads.
        writer.writePolygonDuration(lag)
        writer.writeTypeOfBolusActivation(bolusActivation)
        writer.writeBolusId(bolusId)
        writer.uBytes.verifyCrc16(crc16)
    }

    /**
     * Shows only the header's dateTime and omits crc16, with each field on its own tab-indented
     * line instead of the data-class default format.
     */
    override fun toString(): String =
        "ProgrammingOfABolusEvent(dateTime=${header.dateTime},\n\tbolusType=$bolusType,\n\timmediateAmount=$immediateAmount," +
            "\n\textendedAmount=$extendedAmount,\n\tduration=$duration,\n\tlag=$lag," +
            "\n\tbolusActivation=$bolusActivation,\n\tbolusId=$bolusId)"

    public companion object : EventReader<ProgrammingOfABolusEvent> {
        /**
         * Reads the payload from the reader's current position, which must be the bolus type.
         * Named arguments are evaluated in the order written, matching the wire order.
         */
        override fun read(
            header: EventHeader,
            crc16: UShort,
            dataReader: DataReaderLittleEndian
        ): ProgrammingOfABolusEvent = ProgrammingOfABolusEvent(
            header = header,
            crc16 = crc16,
            bolusType = dataReader.readBolusType(),
            immediateAmount = dataReader.readInsulinAmountFromUInt16Centis(),
            extendedAmount = dataReader.readInsulinAmountFromUInt16Centis(),
            duration = dataReader.readPolygonDuration(),
            lag = dataReader.readPolygonDuration(),
            bolusActivation = dataReader.readTypeOfBolusActivation(),
            bolusId = dataReader.readBolusId(),
        )

        /**
         * Fixed event id exposed through EventReader, 874 for this record type.
         */
        override val id: UShort
            get() = 874u
    }
}
