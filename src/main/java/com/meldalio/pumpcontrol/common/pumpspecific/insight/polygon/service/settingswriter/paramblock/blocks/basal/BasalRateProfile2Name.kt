/*
 * Models one named config parameter block that stores a basal rate profile's text name together
 * with a restriction setting. Its companion object is both the read spec and the write spec for
 * this block. Because of that, the block ID, the decoder and the encoder for this type sit in one
 * place, while the shared name reader and writer do the byte-level work.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.WriteableConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting

data class BasalRateProfile2Name(
    override val parameterRestrictionSetting: ParameterRestrictionSetting = ParameterRestrictionSetting(31.toUShort()),
    override val name: String
) : BasalRateProfileName() {

    companion object : ConfigParamBlockSpec<BasalRateProfile2Name>, WriteableConfigParamBlockSpec<BasalRateProfile2Name> {

        /**
         * Identifies this block among the config parameter blocks; each shown name block differs
         * from its siblings only in this ID and its class.
         */
        override val blockId = ConfigParamBlockId(0xBC96.toUShort())

        override fun read(dataReader: DataReaderLittleEndian): BasalRateProfile2Name =
            dataReader.readBasalRateProfileName { parameterRestrictionSetting, name ->
                BasalRateProfile2Name(parameterRestrictionSetting, name)
            }
        override fun write(
            dataWriter: DataWriterLittleEndian,
            configParamBlock: BasalRateProfile2Name
        ) = dataWriter.writeBasalRateProfileName(configParamBlock)
    }
}
