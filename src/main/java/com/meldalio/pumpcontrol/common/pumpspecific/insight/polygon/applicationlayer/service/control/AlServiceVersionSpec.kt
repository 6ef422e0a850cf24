/*
 * Describes control command 0xF0E8, which asks the pump for its version of one service. The
 * request is the one-byte service id. After its error code, the reply holds a major version byte
 * and a minor version byte. Unlike the activate reply, this reply carries no service id, so the
 * returned ServiceVersion does not say which service it belongs to.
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

internal class AlServiceVersionSpec :
    ControlServiceCommandSpec<ServiceId, ServiceVersion>(
        CommandId(0xF0E8.toUShort())
    ) {
    override fun serializeRequest(dataWriter: DataWriter, request: ServiceId) {
        // Writes only the service id's raw byte, so the request is one byte long.
        dataWriter.littleEndian().writeUInt8(request.value)
    }

    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader): ServiceVersion {
        val reader = dataReader.littleEndian()
        reader.readErrorCodeAndHandle()
        // Major comes before minor here, the same order the activate and prepare requests use when
        // they write a version.
        val majorVersion: UByte = reader.readUInt8()
        val minorVersion: UByte = reader.readUInt8()
        // Exactly two bytes may follow the error code.
        reader.assertIsAtEnd()
        return ServiceVersion(majorVersion, minorVersion)
    }
}
