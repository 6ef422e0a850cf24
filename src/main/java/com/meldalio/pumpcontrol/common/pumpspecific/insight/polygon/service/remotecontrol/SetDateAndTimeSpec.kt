/*
 * Sends a calendar date and time to the pump. serializeRequest writes a PolygonDateTime as a
 * little-endian 16-bit year, then month, day, hour, minute and second as 8-bit fields, then a
 * CRC-16. The reply carries no value, so deserializeResponse only handles the error code, requires
 * that nothing is left, and returns Unit.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.calculateAndWriteCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

class SetDateAndTimeSpec :
    RemoteControlServiceCommandSpec<PolygonDateTime, Unit>(
        commandId = CommandId(value = 0x1BFFu),
    ) {

    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader) =
        dataReader.littleEndian().run {
            readErrorCodeAndHandle()
            // This check makes a reply with bytes left after the error code fail rather than being
            // accepted silently.
            assertIsAtEnd()
        }

    override fun serializeRequest(dataWriter: DataWriter, request: PolygonDateTime) =
        dataWriter.littleEndian().run {
            // Year is the only 16-bit field, so the payload is seven bytes before the checksum.
            writeUInt16(request.year)
            writeUInt8(request.month)
            writeUInt8(request.day)
            writeUInt8(request.hour)
            writeUInt8(request.minute)
            writeUInt8(request.second)
            calculateAndWriteCrc16()
        }
}
