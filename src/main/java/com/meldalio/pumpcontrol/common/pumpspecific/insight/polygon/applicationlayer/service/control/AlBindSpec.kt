/*
 * Serializes the bind request as the peer model number in a null-padded field of fixed length,
 * followed by its application class as a little-endian UInt32. It parses the response as an error
 * code followed by the pump model number.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.readNullPaddedString
import com.meldalio.binarydata.writeNullPaddedString
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

internal class AlBindSpec : ControlServiceCommandSpec<AlBindRequest, AlBindResponse>(CommandId(0xF3CDu)) {

    companion object {
        /**
         * The request and response strings use different field lengths, 64 and 16.
         */
        private const val PEER_MODEL_NUMBER_LENGTH = 64
        private const val PUMP_MODEL_NUMBER_LENGTH = 16
    }

    override fun serializeRequest(dataWriter: DataWriter, request: AlBindRequest) {
        with(dataWriter.littleEndian()) {
            writeNullPaddedString(request.peerModelNumber, PEER_MODEL_NUMBER_LENGTH)
            writeUInt32(request.peerApplicationClass.value)
        }
    }

    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader): AlBindResponse =
        with(dataReader.littleEndian()) {
            // The error code is read before the payload, so an error response is handled before
            // the model number is parsed.
            readErrorCodeAndHandle()
            val pumpModelNumber = readNullPaddedString(PUMP_MODEL_NUMBER_LENGTH)
            // This runs after the last field, so it sees the reader position past the 16-length
            // string.
            assertIsAtEnd()
            AlBindResponse(pumpModelNumber)
        }
}
