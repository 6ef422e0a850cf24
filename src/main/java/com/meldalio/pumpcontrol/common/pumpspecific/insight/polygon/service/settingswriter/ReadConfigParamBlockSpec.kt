/*
 * Describes command 7766, which reads one configuration parameter block chosen by the
 * ConfigParamBlockSpec passed to the constructor. The request holds only the block id. The
 * response is checked in order: the error code, then the echoed block id, then the spec decodes
 * the block body, and finally a CRC16 is verified.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readAndVerifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.readConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.writeConfigParamBlockId

internal class ReadConfigParamBlockSpec<TConfigParamBlock : ConfigParamBlock>(
    private val configBlockSpec: ConfigParamBlockSpec<TConfigParamBlock>,
) : SettingsWriterServiceCommandSpec<Unit, TConfigParamBlock>(
    commandId = CommandId(7766u),
) {

    /**
     * Writes only the block id in little-endian order; the Unit request is ignored.
     */
    override fun serializeRequest(dataWriter: DataWriter, request: Unit) {
        dataWriter.littleEndian().run {
            writeConfigParamBlockId(configBlockSpec.blockId)
        }
    }

    override fun deserializeResponse(dataReader: DataReader): TConfigParamBlock =
        dataReader.littleEndian().run {
            readErrorCodeAndHandle()

            // A reply whose block id differs from configBlockSpec.blockId would be decoded with
            // the wrong layout, so it is rejected before any block field is read.
            val paramBlockId = readConfigParamBlockId()
            if (paramBlockId != configBlockSpec.blockId) {
                throw IllegalCommandException(
                    "received blockId $paramBlockId is not identical with provided " +
                            "reader $configBlockSpec and blockId: ${configBlockSpec.blockId}")
            }

            // The spec parses the block fields first, then the trailing CRC16 is read and
            // verified, and the block is returned only if both steps succeed.
            configBlockSpec.read(this).also {
                readAndVerifyCrc16()
            }
        }
}
