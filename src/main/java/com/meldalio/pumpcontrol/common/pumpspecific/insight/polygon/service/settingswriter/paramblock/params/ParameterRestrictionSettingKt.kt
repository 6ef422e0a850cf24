/*
 * Reads and writes a ParameterRestrictionSetting as one unsigned 16-bit field through the
 * little-endian reader and writer, without checking the value.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

fun DataReaderLittleEndian.readParameterRestrictionSetting() =
    ParameterRestrictionSetting(readUInt16())

fun DataWriterLittleEndian.writeParameterRestrictionSetting(parameterRestrictionSetting: ParameterRestrictionSetting) {
    writeUInt16(parameterRestrictionSetting.value)
}
