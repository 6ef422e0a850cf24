/*
 * Describes control command 0xF331, whose request has no payload and whose reply holds only an
 * error code.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

internal class AlServiceDeactivateAllSpec :
    ControlServiceCommandSpec<Unit, Unit>(
        CommandId(0xF331.toUShort())
    ) {
    @Throws(CommandErrorResponseException::class)
    override fun deserializeResponse(dataReader: DataReader) {
        dataReader.littleEndian().run {
            // The error code is the whole reply, so assertIsAtEnd runs right after it and any
            // further bytes are rejected.
            readErrorCodeAndHandle()
            assertIsAtEnd()
        }
    }

    /**
     * The request type is Unit, so nothing is written.
     */
    override fun serializeRequest(dataWriter: DataWriter, request: Unit) = Unit
}
