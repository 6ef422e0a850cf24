/*
 * Reads and writes a ConfigParamBlockId as an unsigned 16-bit value on little-endian streams, so
 * id 0x1BE0 goes out as byte E0 followed by byte 1B.
 */
@file:JvmName("ConfigParamBlockIdKt")

package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

fun DataReaderLittleEndian.readConfigParamBlockId() = ConfigParamBlockId(readUInt16())

fun DataWriterLittleEndian.writeConfigParamBlockId(id: ConfigParamBlockId) {
    writeUInt16(id.value)
}
