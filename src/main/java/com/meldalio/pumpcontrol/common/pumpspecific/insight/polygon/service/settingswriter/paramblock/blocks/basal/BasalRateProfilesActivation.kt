/*
 * Describes the block that selects which basal rate profile is active and ties it to its block ID
 * for little-endian decoding and encoding. Unlike the profile and name blocks, it uses no factory.
 * Its companion reads through a plain helper that constructs this type directly.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ActiveBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.WriteableConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting

data class BasalRateProfilesActivation(
    override val parameterRestrictionSetting: ParameterRestrictionSetting = ParameterRestrictionSetting(31u.toUShort()),
    val activeBasalRateProfile: ActiveBasalRateProfile,
) : ConfigParamBlock {
    companion object : ConfigParamBlockSpec<BasalRateProfilesActivation>, WriteableConfigParamBlockSpec<BasalRateProfilesActivation> {
        override val blockId: ConfigParamBlockId = ConfigParamBlockId(0x1D90u.toUShort())

        override fun read(dataReader: DataReaderLittleEndian) = dataReader.readBasalRateProfilesActivation()

        override fun write(dataWriter: DataWriterLittleEndian, configParamBlock: BasalRateProfilesActivation) =
            dataWriter.writeBasalRateProfilesActivation(configParamBlock)
    }

    /**
     * An explicit toString in a data class body replaces the generated one. This version adds
     * blockId and puts each field on its own line.
     */
    override fun toString() =
        "BasalRateProfilesActivation(blockId=$blockId,\nparameterRestrictionSetting=$parameterRestrictionSetting,\nactiveBasalRateProfile=$activeBasalRateProfile)"
}
