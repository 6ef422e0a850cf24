/*
 * Describes settings-writer command 7861, which closes a write-config session. The request carries
 * no payload, and the response carries only an error code.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandTimeout
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

internal class CloseWriteConfigSessionSpec : SettingsWriterServiceCommandSpec<Unit, Unit>(
    commandId = CommandId(7861u),
) {

    /**
     * Replaces the base default of 1500 ms with 5000 ms for this command.
     */
    override val commandTimeout: CommandTimeout
        get() = CommandTimeout.TIMEOUT_5000_MS

    override fun serializeRequest(dataWriter: DataWriter, request: Unit) {
        // unit
    }

    /**
     * Reads the error code little-endian and lets readErrorCodeAndHandle act on it, then asserts
     * no bytes remain, so any trailing data fails the read.
     */
    override fun deserializeResponse(dataReader: DataReader) {
        dataReader.littleEndian {
            readErrorCodeAndHandle()
            assertIsAtEnd()
        }
    }
}
