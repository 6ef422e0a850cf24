/*
 * Describes settings-writer command 7753, which opens a write-config session. It sends an empty
 * request and keeps the base 1500 ms timeout, because commandTimeout is not overridden here.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

internal class OpenWriteConfigSessionSpec : SettingsWriterServiceCommandSpec<Unit, Unit>(
    commandId = CommandId(7753u),
) {

    override fun serializeRequest(dataWriter: DataWriter, request: Unit) {
        // unit
    }

    /**
     * Accepts only an error code; assertIsAtEnd fails on any extra byte.
     */
    override fun deserializeResponse(dataReader: DataReader) {
        dataReader.littleEndian {
            readErrorCodeAndHandle()
            assertIsAtEnd()
        }
    }
}
