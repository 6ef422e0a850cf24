/*
 * Queries the pump's operating state. The request has no payload, and after the leading error code
 * the reply holds a UInt16 state code followed by a CRC-16.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.OperatingState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readAndVerifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

class GetOperatingStateSpec : StatusReaderServiceCommandSpec<Unit, OperatingState>(
    commandId = CommandId(0xFCu)
) {
    override fun serializeRequest(dataWriter: DataWriter, request: Unit) {
        // nothing to serialize
    }

    override fun deserializeResponse(dataReader: DataReader): OperatingState {
        val reader = dataReader.littleEndian()
        reader.readErrorCodeAndHandle()
        // An unknown code raises IllegalCommandException, so a caller gets a known OperatingState
        // and never null.
        val operatingState = OperatingState.fromValue(reader.readUInt16()) ?: throw IllegalCommandException(
            "Received unknown value for OperatingState"
        )
        // The CRC is read after the state to match wire order; this reply ends with CRC
        // verification rather than assertIsAtEnd.
        reader.readAndVerifyCrc16()
        return operatingState
    }
}
