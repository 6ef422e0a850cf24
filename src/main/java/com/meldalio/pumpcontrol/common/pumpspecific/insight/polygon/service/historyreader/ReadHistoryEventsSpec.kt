/*
 * Decodes the reply to the read-history-events command into a list of raw events and checks it
 * three ways: the declared payload length against the bytes left, each event's own CRC, and a CRC
 * over the whole payload. That last check needs the payload bytes, so verifyResponse rebuilds them
 * from the parsed values instead of keeping the received ones.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readAndVerifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.RawEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.length
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.readEventAndCalculateCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.verify
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEvent

class ReadHistoryEventsSpec : HistoryReaderServiceCommandSpec<Unit, List<RawEvent>>(CommandId(0x28A8u)) {

    override fun serializeRequest(dataWriter: DataWriter, request: Unit) {
        // The request has no payload.
    }

    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader): List<RawEvent> {
        val littleEndianDataReader = dataReader.littleEndian()
        littleEndianDataReader.readErrorCodeAndHandle()
        // The length counts its own two bytes, so a value of 10 requires 8 more bytes to be
        // available.
        val payloadLength = littleEndianDataReader.readUInt16()
        littleEndianDataReader.assertEnoughBytesLeft(payloadLength.toInt() - PAYLOAD_LENGTH_LENGTH)
        val numberOfEventRecords = littleEndianDataReader.readUInt16()
        // Reads exactly the announced number of records. A count of 0 yields an empty list, and
        // the final CRC then covers only the two header fields.
        val eventsWithCrcs: List<RawEvent> = (0..< numberOfEventRecords.toInt()).map { littleEndianDataReader.readEventAndCalculateCrc16() }
        // Every event's own CRC is checked before the trailing response CRC is read.
        eventsWithCrcs.forEach { it.verify() }
        verifyResponse(payloadLength, numberOfEventRecords, eventsWithCrcs, littleEndianDataReader.readAndVerifyCrc16())
        return eventsWithCrcs
    }

    // Rebuilds the response payload from the parsed events and checks it against the received CRC.
    private fun verifyResponse(payloadLength: UShort, numberOfEventRecords: UShort, eventsWithCrcs: List<RawEvent>, crc16: UShort) {
        val dataWriter = DataWriter().littleEndian()
        dataWriter.writeUInt16(payloadLength)
        dataWriter.writeUInt16(numberOfEventRecords)
        eventsWithCrcs.forEach {
            // Each event is written after a 16-bit length prefix. The rebuilt bytes must match the
            // received layout exactly, or the CRC comparison fails. The error code is not part of
            // these bytes.
            dataWriter.writeUInt16(it.length.toUShort())
            dataWriter.writeEvent(it)
        }
        val crc: UByteArray = dataWriter.uBytes
        crc.verifyCrc16(crc16)
    }

    companion object {
        /**
         * Size in bytes of the UInt16 payload-length field.
         */
        private const val PAYLOAD_LENGTH_LENGTH = 2
    }
}
