/*
 * Models one named config parameter block that pairs a basal rate profile's text name with a
 * restriction setting. The companion object serves as both read spec and write spec. Decoding and
 * encoding go to the shared name reader and writer, and this type supplies only its block ID and
 * constructor.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.WriteableConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting

data class BasalRateProfile3Name(
    override val parameterRestrictionSetting: ParameterRestrictionSetting = ParameterRestrictionSetting(31.toUShort()),
    override val name: String
) : BasalRateProfileName() {

    companion object : ConfigParamBlockSpec<BasalRateProfile3Name>, WriteableConfigParamBlockSpec<BasalRateProfile3Name> {

        /**
         * Selects which config parameter block this type maps to; it is the only value here that
         * sets it apart from the other name blocks.
         */
        override val blockId = ConfigParamBlockId(0xBF4F.toUShort())

        override fun read(dataReader: DataReaderLittleEndian): BasalRateProfile3Name =
            dataReader.readBasalRateProfileName { parameterRestrictionSetting, name ->
                BasalRateProfile3Name(parameterRestrictionSetting, name)
            }
        override fun write(
            dataWriter: DataWriterLittleEndian,
            configParamBlock: BasalRateProfile3Name
        ) = dataWriter.writeBasalRateProfileName(configParamBlock)
    }
}
