/*
 * Parser for one block type, tied to that type's block id; read may throw IllegalCommandException
 * on malformed data.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException

interface ConfigParamBlockSpec<T : ConfigParamBlock> {
    val blockId: ConfigParamBlockId

    @Throws(IllegalCommandException::class)
    fun read(dataReader: DataReaderLittleEndian): T
}
