/*
 * Encodes the command that resets the pump status register on the status reader service. The
 * request is a PumpStatusRegister written as fourteen little-endian PolygonBoolean values, and the
 * reply carries only an error code. StatusReaderService.resetPumpStatusRegister builds this spec
 * and sends it.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writePolygonBoolean

/**
 * The request type is PumpStatusRegister and the response type is Unit, because a successful reply
 * has no payload beyond its error code.
 */
class ResetPumpStatusRegisterSpec : StatusReaderServiceCommandSpec<PumpStatusRegister, Unit>(
    commandId = CommandId(0x8A94u),
) {

    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader) {
        with(dataReader.littleEndian()) {
            // Reads the error code first; per the @Throws annotation, an error reply surfaces as
            // CommandErrorResponseException instead of a normal return.
            readErrorCodeAndHandle()
            // Rejects a reply that has bytes left over after the error code, so an unexpected
            // response shape is not silently accepted.
            assertIsAtEnd()
        }
    }

    override fun serializeRequest(dataWriter: DataWriter, request: PumpStatusRegister) {
        // The sequence of writes below is the wire layout: the seven named flags, then reserved0
        // to reserved6. It must match the field order of PumpStatusRegister and stay at fourteen
        // values.
        with(dataWriter.littleEndian()) {
            writePolygonBoolean(request.operatingStateChanged)
            writePolygonBoolean(request.batteryStatusChanged)
            writePolygonBoolean(request.cartridgeStatusChanged)
            writePolygonBoolean(request.totalDailyInsulinStatusChanged)
            writePolygonBoolean(request.activeBasalRateValueChanged)
            writePolygonBoolean(request.activeTBRValueChanged)
            writePolygonBoolean(request.activeBolusValueChanged)
            writePolygonBoolean(request.reserved0)
            writePolygonBoolean(request.reserved1)
            writePolygonBoolean(request.reserved2)
            writePolygonBoolean(request.reserved3)
            writePolygonBoolean(request.reserved4)
            writePolygonBoolean(request.reserved5)
            writePolygonBoolean(request.reserved6)
        }
    }
}
