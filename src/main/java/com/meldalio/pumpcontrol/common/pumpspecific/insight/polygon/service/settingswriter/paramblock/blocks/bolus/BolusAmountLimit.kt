/*
 * Models a writable bolus limit block made of a restriction setting and a maximum insulin amount.
 * The companion serves as both the read spec and the write spec. It forwards to
 * readBolusAmountLimit and writeBolusAmountLimit, which keep both directions in one field order.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.WriteableConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting

/**
 * Has the same fields as BolusAmountFactoryLimit, but this type also implements the writable spec.
 */
data class BolusAmountLimit(
    override val parameterRestrictionSetting: ParameterRestrictionSetting,
    val maximum: FixedPointNumber,
) : ConfigParamBlock {

    /**
     * Includes the block id, since it is not one of the data-class properties and would otherwise
     * be absent.
     */
    override fun toString(): String =
        "BolusAmountLimit(blockId=$blockId,\nparameterRestrictionSetting=$parameterRestrictionSetting,\nmaximum=$maximum)"

    companion object:
            ConfigParamBlockSpec<BolusAmountLimit>,
            WriteableConfigParamBlockSpec<BolusAmountLimit>
    {
        override val blockId = ConfigParamBlockId(0x1Fu)

        override fun read(dataReader: DataReaderLittleEndian): BolusAmountLimit =
            dataReader.readBolusAmountLimit()

        /**
         * The writer mirrors the reader, so a changed layout has to be updated in both extension
         * functions.
         */
        override fun write(dataWriter: DataWriterLittleEndian, configParamBlock: BolusAmountLimit) =
            dataWriter.writeBolusAmountLimit(configParamBlock)
    }
}
