/*
 * Models one named config parameter block holding a basal rate profile's text name and a
 * restriction setting. The companion object acts as the block's read spec and write spec at once.
 * It delegates the byte work to the shared name reader and writer, adding only the block ID and
 * the constructor call.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.WriteableConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting

data class BasalRateProfile4Name(
    override val parameterRestrictionSetting: ParameterRestrictionSetting = ParameterRestrictionSetting(31.toUShort()),
    override val name: String
) : BasalRateProfileName() {

    companion object : ConfigParamBlockSpec<BasalRateProfile4Name>, WriteableConfigParamBlockSpec<BasalRateProfile4Name> {

        /**
         * This ID alone ties the type to its block; the other name blocks use the same reader and
         * writer with their own IDs.
         */
        override val blockId = ConfigParamBlockId(0xBF50.toUShort())

        override fun read(dataReader: DataReaderLittleEndian): BasalRateProfile4Name =
            dataReader.readBasalRateProfileName { parameterRestrictionSetting, name ->
                BasalRateProfile4Name(parameterRestrictionSetting, name)
            }
        override fun write(
            dataWriter: DataWriterLittleEndian,
            configParamBlock: BasalRateProfile4Name
        ) = dataWriter.writeBasalRateProfileName(configParamBlock)
    }
}
