/*
 * Sends the stop-reading-history command with an empty request and accepts a reply that consists
 * only of an error code.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

class StopReadingHistorySpec : HistoryReaderServiceCommandSpec<Unit, Unit>(CommandId(0x97E7u)) {
    override fun serializeRequest(dataWriter: DataWriter, request: Unit) {
        // The request has no payload.
    }

    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader) {
        val littleEndianDataReader = dataReader.littleEndian()
        // The error code is read first. assertIsAtEnd then rejects any trailing byte, so the reply
        // must be exactly the error code.
        littleEndianDataReader.readErrorCodeAndHandle()
        littleEndianDataReader.assertIsAtEnd()
    }
}
