/*
 * Defines the bolus command for the remote-control service by giving the base spec the request and
 * response types and a command id. serializeRequest turns a SetBolusRequest into a little-endian
 * payload that ends in a CRC-16. deserializeResponse reads the reply back into a BolusId. It
 * handles the error code before the id is read, and it is declared to throw
 * CommandErrorResponseException.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.calculateAndWriteCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readAndVerifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readBolusId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writeInsulinAmountAsUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writePolygonDuration

class SetBolusSpec :
    RemoteControlServiceCommandSpec<SetBolusRequest, BolusId>(
        commandId = CommandId(value = 0x1B03u),
    ) {

    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader): BolusId =
        dataReader.littleEndian().run {
            readErrorCodeAndHandle()
            // Because of also, the result is the id just read, not the CRC check's value, while
            // the trailing checksum is still consumed and verified.
            readBolusId().also {
                readAndVerifyCrc16()
            }
        }

    /**
     * The order of writes is the wire layout and matches the declaration order of SetBolusRequest,
     * so moving any write shifts every later field.
     */
    override fun serializeRequest(dataWriter: DataWriter, request: SetBolusRequest) =
        dataWriter.littleEndian().run {
            writeUInt16(request.typeOfBolusActivation.value)
            writeUInt16(request.bolusType.value)
            writeUInt16(request.bolusTemplate.value)
            // Durations and amounts go through shared helpers rather than writeUInt16, so their
            // encoding is set in one place for all commands.
            writePolygonDuration(request.lagTime)
            writeInsulinAmountAsUInt16Centis(request.immediateAmount)
            writeInsulinAmountAsUInt16Centis(request.extendedAmount)
            writePolygonDuration(request.extendedDuration)
            writePolygonDuration(request.lagTime2ndChannel)
            writeInsulinAmountAsUInt16Centis(request.immediateAmount2ndChannel)
            writeInsulinAmountAsUInt16Centis(request.extendedAmount2ndChannel)
            writePolygonDuration(request.extendedDuration2ndChannel)
            // This must stay the last write, so the checksum follows every field of the request.
            calculateAndWriteCrc16()
        }
}
