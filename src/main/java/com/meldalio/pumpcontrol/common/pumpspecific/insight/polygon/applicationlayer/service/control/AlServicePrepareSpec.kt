/*
 * Describes control command 0xF3D2. The request names a service and the peer's version of it,
 * written in the same three-byte layout AlServiceActivateSpec uses but without the hash. After its
 * error code, the reply carries 16 bytes that this code calls random data, returned wrapped in a
 * ServicePreparationResult.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

internal class AlServicePrepareSpec :
    ControlServiceCommandSpec<AlServicePrepareRequest, ServicePreparationResult>(
        CommandId(0xF3D2.toUShort())
    ) {
    override fun serializeRequest(dataWriter: DataWriter, request: AlServicePrepareRequest) {
        val writer = dataWriter.littleEndian()
        writer.writeUInt8(request.serviceId.value)
        writer.writeUInt8(request.peerServiceVersion.majorVersion)
        writer.writeUInt8(request.peerServiceVersion.minorVersion)
    }

    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader): ServicePreparationResult {
        val reader = dataReader.littleEndian()
        reader.readErrorCodeAndHandle()
        // The length comes from RANDOM_DATA_LENGTH, not from the reply. assertIsAtEnd then rejects
        // a reply with bytes after those 16.
        val randomData: UByteArray = reader.readUBytes(RANDOM_DATA_LENGTH)
        reader.assertIsAtEnd()
        return ServicePreparationResult(randomData)
    }

    companion object {
        /**
         * Equal to AlServiceActivateRequest.SECURITY_HASH_SIZE but defined separately, so changing
         * one does not change the other.
         */
        private const val RANDOM_DATA_LENGTH: Int = 16
    }
}
