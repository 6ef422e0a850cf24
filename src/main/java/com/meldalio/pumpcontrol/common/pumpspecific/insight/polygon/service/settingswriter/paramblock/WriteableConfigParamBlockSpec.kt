/*
 * Serializer for one block type, tied to its block id, which WriteConfigParamBlockSpec writes
 * before calling write.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock

import com.meldalio.binarydata.DataWriterLittleEndian

interface WriteableConfigParamBlockSpec<T : ConfigParamBlock> {
    val blockId: ConfigParamBlockId

    fun write(dataWriter: DataWriterLittleEndian, configParamBlock: T)
}
