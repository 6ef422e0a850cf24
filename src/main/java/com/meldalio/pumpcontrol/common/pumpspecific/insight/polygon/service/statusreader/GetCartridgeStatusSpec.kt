/*
 * Decodes the reply to a cartridge status query; the request is Unit and carries no payload.
 * deserializeResponse reads, in wire order from a little-endian view, a Polygon boolean, two
 * UInt16 enum codes and a remaining amount. It then asserts that the reply is fully consumed.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.CartridgeType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.SymbolStatus
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readInsulinAmountFromUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readPolygonBoolean

class GetCartridgeStatusSpec : StatusReaderServiceCommandSpec<Unit, GetCartridgeStatusResponse>(
    commandId = CommandId(0x33Au)
) {
    override fun serializeRequest(dataWriter: DataWriter, request: Unit) {
        // nothing to serialize
    }

    override fun deserializeResponse(dataReader: DataReader): GetCartridgeStatusResponse {
        val reader = dataReader.littleEndian()
        reader.readErrorCodeAndHandle()
        // The flag stays in the reader's own boolean type here and is converted with asBoolean()
        // only when the response is built.
        val cartridgeInserted = reader.readPolygonBoolean()
        // Both enum codes are checked the same way: an unrecognised UInt16 becomes an
        // IllegalCommandException naming the field, so a response never holds a null type or
        // status.
        val cartridgeType = CartridgeType.fromValue(reader.readUInt16()) ?: throw IllegalCommandException(
            "Received unknown value for cartridgeType"
        )
        val cartridgeSymbolStatus = SymbolStatus.fromValue(reader.readUInt16()) ?: throw IllegalCommandException(
            "Received unknown value for cartridgeSymbolStatus"
        )
        val remainingAmount = reader.readInsulinAmountFromUInt16Centis()
        // Fails on any trailing bytes, so a reply longer than these fields is rejected rather than
        // quietly accepted.
        reader.assertIsAtEnd()
        return GetCartridgeStatusResponse(cartridgeInserted.asBoolean(), cartridgeType, cartridgeSymbolStatus, remainingAmount)
    }
}
