/*
 * Sends a disconnect command whose only request field is the DisconnectCause value, written as a
 * little-endian UInt16. The response carries no payload, so parsing yields Unit.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

internal class AlDisconnectSpec : ControlServiceCommandSpec<DisconnectCause, Unit>(CommandId(0xF014u)) {
    override fun serializeRequest(dataWriter: DataWriter, request: DisconnectCause) =
        with(dataWriter.littleEndian()) {
            writeUInt16(request.value)
        }

    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader) =
        with(dataReader.littleEndian()) {
            // Only the error code is read before assertIsAtEnd, so a response with any payload
            // after the error code reaches that check.
            readErrorCodeAndHandle()
            assertIsAtEnd()
        }
}
