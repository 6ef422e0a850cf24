/*
 * Name block for basal rate profile 1, with block id 0xBC89. Its companion object acts as both
 * parser and serializer through the shared name helpers.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.WriteableConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting

/**
 * As a data class, equals and hashCode cover both parameterRestrictionSetting and name, unlike
 * BasalRateProfile, which ignores the restriction setting.
 */
data class BasalRateProfile1Name(
    override val parameterRestrictionSetting: ParameterRestrictionSetting = ParameterRestrictionSetting(31u),
    override val name: String,
) : BasalRateProfileName() {
    companion object : ConfigParamBlockSpec<BasalRateProfile1Name>,
        WriteableConfigParamBlockSpec<BasalRateProfile1Name> {

        override val blockId: ConfigParamBlockId = ConfigParamBlockId(0xBC89u)

        /**
         * readBasalRateProfileName supplies the parsed setting and name, which are passed straight
         * to the constructor.
         */
        override fun read(dataReader: DataReaderLittleEndian): BasalRateProfile1Name =
            dataReader.readBasalRateProfileName { parameterRestrictionSetting, name ->
                BasalRateProfile1Name(parameterRestrictionSetting, name)
            }

        override fun write(
            dataWriter: DataWriterLittleEndian,
            configParamBlock: BasalRateProfile1Name,
        ) = dataWriter.writeBasalRateProfileName(configParamBlock)
    }
}
