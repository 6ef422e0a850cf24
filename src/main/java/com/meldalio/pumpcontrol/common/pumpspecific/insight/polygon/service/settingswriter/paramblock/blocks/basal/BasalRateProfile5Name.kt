/*
 * Describes the name block that belongs to a stored basal rate profile, keyed by its own block ID,
 * and converts it to and from little-endian data. Its companion object reads and writes through
 * the shared name helpers, which store the restriction setting followed by a fixed-length,
 * null-padded UTF-16 name.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.WriteableConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting

/**
 * The superclass declares a final toString, so this data class gets generated equals, hashCode and
 * copy but keeps the shared toString.
 */
data class BasalRateProfile5Name(
    override val parameterRestrictionSetting: ParameterRestrictionSetting = ParameterRestrictionSetting(31u.toUShort()),
    override val name: String,
) : BasalRateProfileName() {
    companion object : ConfigParamBlockSpec<BasalRateProfile5Name>, WriteableConfigParamBlockSpec<BasalRateProfile5Name> {
        override val blockId: ConfigParamBlockId = ConfigParamBlockId(0xBFACu.toUShort())

        override fun read(dataReader: DataReaderLittleEndian) =
            dataReader.readBasalRateProfileName { parameterRestrictionSetting, name ->
                BasalRateProfile5Name(parameterRestrictionSetting, name)
            }

        override fun write(dataWriter: DataWriterLittleEndian, configParamBlock: BasalRateProfile5Name) =
            dataWriter.writeBasalRateProfileName(configParamBlock)
    }
}
