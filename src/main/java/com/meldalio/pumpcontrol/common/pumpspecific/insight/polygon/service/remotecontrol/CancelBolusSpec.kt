/*
 * Defines the wire format of command 0x1BE0 in the remote control service. The request is a bolus
 * id followed by a CRC-16. The response holds only an error code and must end right after it, so
 * its result type is Unit.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.calculateAndWriteCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writeBolusId

/**
 * Type: 0x1BE0
 *
 * This command cancels an ongoing bolus on the pump.
 */
internal class CancelBolusSpec
    : RemoteControlServiceCommandSpec<BolusId, Unit>(CommandId(0x1BE0u)) {

    // The CRC is written last, after the id it follows on the wire.
    override fun serializeRequest(dataWriter: DataWriter, request: BolusId) {
        val writer = dataWriter.littleEndian()
        writer.writeBolusId(request)
        writer.calculateAndWriteCrc16()
    }

    // A nonzero error code can surface as CommandErrorResponseException from
    // readErrorCodeAndHandle. assertIsAtEnd then rejects any extra trailing bytes.
    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader) {
        val reader = dataReader.littleEndian()
        reader.readErrorCodeAndHandle()
        reader.assertIsAtEnd()
    }
}
