/*
 * Builds the settings-writer command with id 0x1eaa, which sends one writable config parameter
 * block and parses the pump's reply. The request carries the block id, then the block's own bytes
 * from the wrapped WriteableConfigParamBlockSpec, then a CRC-16. The reply is read as an error
 * code followed by an echoed block id, which must equal the wrapped spec's id.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.calculateAndWriteCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.WriteableConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.readConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.writeConfigParamBlockId

/**
 * One instance serves exactly one block type, fixed by configBlockSpec, whose blockId is used both
 * when writing the request and when checking the reply.
 */
class WriteConfigParamBlockSpec<TConfigParamBlock : ConfigParamBlock>(
    private val configBlockSpec: WriteableConfigParamBlockSpec<TConfigParamBlock>
) : SettingsWriterServiceCommandSpec<TConfigParamBlock, ConfigParamBlockId>(CommandId(0x1eaau)) {
    override fun serializeRequest(dataWriter: DataWriter, request: TConfigParamBlock) {
        dataWriter.littleEndian().apply {
            writeConfigParamBlockId(configBlockSpec.blockId)
            configBlockSpec.write(this, request)
            // Called last, after the id and the block data, so the checksum trails the payload.
            calculateAndWriteCrc16()
        }
    }

    @Throws(CommandErrorResponseException::class, IllegalCommandException::class)
    override fun deserializeResponse(dataReader: DataReader): ConfigParamBlockId =
        dataReader.littleEndian().run {
            // Handled before anything else because the error code comes first in the reply.
            readErrorCodeAndHandle()

            val paramBlockId = readConfigParamBlockId()

            // A reply for a different block, for example 0x1bff when 0x1be0 was sent, is rejected
            // rather than returned.
            if (paramBlockId != configBlockSpec.blockId) {
                throw IllegalCommandException(
                    "received blockId $paramBlockId is not identical with provided reader $configBlockSpec and blockId: " +
                            "${configBlockSpec.blockId}",
                )
            }

            // Any bytes left after the id fail this check.
            assertIsAtEnd()

            paramBlockId
        }
}
