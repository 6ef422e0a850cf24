/*
 * Reads the pump's current date and time. The request is empty, and the reply holds a UInt16 year
 * followed by five UInt8 fields, month through second, which are packed into a PolygonDateTime.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readAndVerifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

class GetDateAndTimeSpec : StatusReaderServiceCommandSpec<Unit, PolygonDateTime>(
    commandId = CommandId(0xE3u)
) {
    override fun serializeRequest(dataWriter: DataWriter, request: Unit) {
        // nothing to serialize
    }

    override fun deserializeResponse(dataReader: DataReader): PolygonDateTime {
        // Byte order matters only for the two-byte year; the single-byte fields read the same
        // either way.
        val reader = dataReader.littleEndian()
        reader.readErrorCodeAndHandle()
        val year = reader.readUInt16()
        val month = reader.readUInt8()
        val day = reader.readUInt8()
        val hour = reader.readUInt8()
        val minute = reader.readUInt8()
        val second = reader.readUInt8()
        // The reply closes with a CRC-16 that readAndVerifyCrc16 checks after the six fields. This
        // method applies no range check to the values themselves.
        reader.readAndVerifyCrc16()
        return PolygonDateTime(year, month, day, hour, minute, second)
    }
}
