/*
 * Serializes the connect request as the peer EUI and parses the response into the pump EUI, both
 * as little-endian UInt64 values.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

internal class AlConnectSpec : ControlServiceCommandSpec<AlConnectRequest, AlConnectResponse>(CommandId(0xF00Bu)) {

    override fun serializeRequest(dataWriter: DataWriter, request: AlConnectRequest) {
        with(dataWriter.littleEndian()) {
            // For example, peerEui 0x0102030405060708 goes out as the bytes 08 07 06 05 04 03 02
            // 01.
            writeUInt64(request.peerEui)
        }
    }

    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader): AlConnectResponse =
        with(dataReader.littleEndian()) {
            // The error code comes first, and the EUI is read only after it has been handled. The
            // reader is then checked after the EUI.
            readErrorCodeAndHandle()
            val pumpEui = readUInt64()
            assertIsAtEnd()
            AlConnectResponse(pumpEui)
        }
}
