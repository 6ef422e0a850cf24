/*
 * Describes a read-only block that pairs a restriction setting with a fixed-point insulin amount.
 * Only ConfigParamBlockSpec is implemented, so this block is decoded but never encoded here.
 * Decoding is done inline in the companion.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readInsulinAmountFromUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.readParameterRestrictionSetting

/**
 * Its layout matches BolusAmountFactoryLimit, a restriction setting then an amount, but the amount
 * field is named value and the block id differs, so the two types are not interchangeable.
 */
data class BolusAmountFactoryMinLimit(
    override val parameterRestrictionSetting: ParameterRestrictionSetting,
    val value: FixedPointNumber,
) : ConfigParamBlock {

    /**
     * Prints one field per line and includes the block id, which is not a constructor property.
     */
    override fun toString(): String =
        "BolusAmountFactoryMinLimit(blockId=$blockId,\nparameterRestrictionSetting=$parameterRestrictionSetting,\nvalue=$value)"

    companion object:
            ConfigParamBlockSpec<BolusAmountFactoryMinLimit>
    {
        override val blockId = ConfigParamBlockId(0xEB17u)

        /**
         * The argument order is the read order, so the restriction setting's bytes must come first
         * in the data.
         */
        override fun read(dataReader: DataReaderLittleEndian): BolusAmountFactoryMinLimit =
            BolusAmountFactoryMinLimit(
                parameterRestrictionSetting = dataReader.readParameterRestrictionSetting(),
                value = dataReader.readInsulinAmountFromUInt16Centis(),
            )
    }
}
