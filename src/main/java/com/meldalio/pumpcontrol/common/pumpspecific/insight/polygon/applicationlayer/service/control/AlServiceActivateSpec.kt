/*
 * Converts an AlServiceActivateRequest into bytes for control command 0xF0F7 and parses the pump's
 * reply into an AlServiceActivateResponse. The request is written as service id, major version,
 * minor version, then the hash, which is 16 bytes because the request checks its length. That
 * makes 19 bytes in all. The reply begins with an error code, followed by exactly three bytes:
 * service id, major version and minor version.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

internal class AlServiceActivateSpec :
    ControlServiceCommandSpec<AlServiceActivateRequest, AlServiceActivateResponse>(
        CommandId(0xF0F7.toUShort())
    ) {
    override fun serializeRequest(dataWriter: DataWriter, request: AlServiceActivateRequest) {
        val writer = dataWriter.littleEndian()
        writer.writeUInt8(request.serviceId.value)
        writer.writeUInt8(request.peerServiceVersion.majorVersion)
        writer.writeUInt8(request.peerServiceVersion.minorVersion)
        writer.writeUBytes(request.securityHash)
    }

    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader): AlServiceActivateResponse {
        val reader = dataReader.littleEndian()
        // The error code comes before the payload, so it is consumed here before the three field
        // bytes are read. Error replies are declared to surface as CommandErrorResponseException.
        reader.readErrorCodeAndHandle()
        val serviceId: UByte = reader.readUInt8()
        val majorVersion: UByte = reader.readUInt8()
        val minorVersion: UByte = reader.readUInt8()
        // Checks that the reply holds nothing after the minor version byte, so a longer reply is
        // not accepted in truncated form.
        reader.assertIsAtEnd()
        return AlServiceActivateResponse(
            ServiceId(serviceId),
            ServiceVersion(majorVersion, minorVersion),
        )
    }
}
