/*
 * Decodes the pump's reply to a battery status query into a GetBatteryStatusResponse; the request
 * is Unit and writes no payload. deserializeResponse reads the fields in wire order from a
 * little-endian view. It turns unknown enum codes and a charge above 100 into
 * IllegalCommandException, and insists that no bytes remain.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonPercentage
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PowerCellType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.SymbolStatus
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readPolygonPercentage

class GetBatteryStatusSpec : StatusReaderServiceCommandSpec<Unit, GetBatteryStatusResponse>(
    commandId = CommandId(0x325u)
) {
    override fun serializeRequest(dataWriter: DataWriter, request: Unit) {
        // nothing to serialize
    }

    override fun deserializeResponse(dataReader: DataReader): GetBatteryStatusResponse {
        val reader = dataReader.littleEndian()
        reader.readErrorCodeAndHandle()
        // PowerCellType.fromValue yields null for a code it does not know, and the elvis turns
        // that into an IllegalCommandException instead of leaving a null field.
        val batteryType = PowerCellType.fromValue(reader.readUInt16()) ?: throw IllegalCommandException(
            "Received unknown value for batteryType"
        )
        // also runs the range check and then passes the same percentage on, so the value is either
        // returned unchanged or rejected.
        val batteryChargeStatus = reader.readPolygonPercentage().also(::assertBatteryChargeStatus)
        val batterySymbolStatus = SymbolStatus.fromValue(reader.readUInt16()) ?: throw IllegalCommandException(
            "Received unknown value for batterySymbolStatus"
        )
        reader.assertIsAtEnd()
        return GetBatteryStatusResponse(batteryType, batteryChargeStatus, batterySymbolStatus)
    }

    private fun assertBatteryChargeStatus(value: PolygonPercentage) {
        // Only the upper bound is checked because the comparison is unsigned: 100 passes and 101
        // throws.
        if (value.percentage > 100u) {
            throw IllegalCommandException("batteryChargeStatus must not exceed 100, but is: ${value.percentage}")
        }
    }
}
