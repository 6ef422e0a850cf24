/*
 * Encodes the start-reading-history request as little-endian fields followed by a CRC. It accepts
 * only a reply that holds an error code and nothing else.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.calculateAndWriteCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

class StartReadingHistorySpec : HistoryReaderServiceCommandSpec<StartReadingHistoryRequest, Unit>(CommandId(0x2854u)) {
    override fun serializeRequest(dataWriter: DataWriter, request: StartReadingHistoryRequest) {
        val littleEndianWriter = dataWriter.littleEndian()
        // Fields go in the order type, direction, position: SYSTEM and FORWARD from
        // OLDEST_POSITION give the bytes 1F 00 1F 00 00 00 00 00 before the CRC.
        littleEndianWriter.writeUInt16(request.historyAccess.value)
        littleEndianWriter.writeUInt16(request.historyReadingDirection.value)
        littleEndianWriter.writeUInt32(request.startReadingPosition)
        // Called last, after all eight field bytes are written.
        littleEndianWriter.calculateAndWriteCrc16()
    }

    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader) {
        val littleEndianDataReader = dataReader.littleEndian()
        littleEndianDataReader.readErrorCodeAndHandle()
        // Any byte left after the error code makes the reply invalid.
        littleEndianDataReader.assertIsAtEnd()
    }
}
