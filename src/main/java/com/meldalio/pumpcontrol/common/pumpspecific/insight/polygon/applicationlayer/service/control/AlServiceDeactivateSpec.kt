/*
 * Describes control command 0xF32E. The request is one byte, the id of the service to deactivate.
 * After its error code, the reply carries one service id byte, which deserializeResponse returns
 * as a ServiceId.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

internal class AlServiceDeactivateSpec :
    ControlServiceCommandSpec<ServiceId, ServiceId>(
        CommandId(0xF32E.toUShort())
    ) {
    override fun serializeRequest(dataWriter: DataWriter, request: ServiceId) {
        // Byte order has no effect on a single byte; only the service id's raw value is written.
        dataWriter.littleEndian().writeUInt8(request.value)
    }

    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader): ServiceId {
        val reader = dataReader.littleEndian()
        // The error code is handled before the payload is read, so a service id is returned only
        // for a reply that passes this step.
        reader.readErrorCodeAndHandle()
        val serviceId: UByte = reader.readUInt8()
        // Exactly one byte may follow the error code.
        reader.assertIsAtEnd()
        return ServiceId(serviceId)
    }
}
