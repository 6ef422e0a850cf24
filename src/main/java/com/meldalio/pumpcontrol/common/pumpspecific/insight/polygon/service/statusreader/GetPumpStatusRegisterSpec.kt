/*
 * Reads the pump status register. The request is empty, and after the error code the reply holds
 * fourteen Polygon boolean flags, which are passed positionally into a PumpStatusRegister.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readPolygonBoolean

class GetPumpStatusRegisterSpec : StatusReaderServiceCommandSpec<Unit, PumpStatusRegister>(
    commandId = CommandId(0x1Fu)
) {
    override fun serializeRequest(dataWriter: DataWriter, request: Unit) {
        // nothing to serialize
    }

    override fun deserializeResponse(dataReader: DataReader): PumpStatusRegister {
        val reader = dataReader.littleEndian()
        reader.readErrorCodeAndHandle()
        // 14 consecutive status flags
        return PumpStatusRegister(
            reader.readPolygonBoolean(),
            reader.readPolygonBoolean(),
            reader.readPolygonBoolean(),
            reader.readPolygonBoolean(),
            reader.readPolygonBoolean(),
            reader.readPolygonBoolean(),
            reader.readPolygonBoolean(),
            reader.readPolygonBoolean(),
            reader.readPolygonBoolean(),
            reader.readPolygonBoolean(),
            reader.readPolygonBoolean(),
            reader.readPolygonBoolean(),
            reader.readPolygonBoolean(),
            reader.readPolygonBoolean(),
        ).also {
            // Runs only after all fourteen reads, so a trailing extra byte makes this assertion
            // fail instead of being ignored.
            reader.assertIsAtEnd()
        }
    }
}
