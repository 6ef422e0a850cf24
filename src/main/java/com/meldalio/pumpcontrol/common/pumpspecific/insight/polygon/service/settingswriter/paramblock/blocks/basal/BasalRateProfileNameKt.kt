/*
 * Decodes and encodes basal rate profile name blocks as the restriction setting followed by a
 * null-padded UTF-16 string.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.readNullPaddedUTF16String
import com.meldalio.binarydata.writeNullPaddedUTF16String
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.readParameterRestrictionSetting
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.writeParameterRestrictionSetting

/**
 * The factory builds the concrete name subclass, so every numbered profile can share this one
 * reader.
 */
internal fun <T : BasalRateProfileName> DataReaderLittleEndian.readBasalRateProfileName(factory: (ParameterRestrictionSetting, String) -> T): T {
    val parameterRestrictionSetting = readParameterRestrictionSetting()
    val name = readNullPaddedUTF16String(BasalRateProfileName.NAME_LENGTH)
    return factory(parameterRestrictionSetting, name)
}

internal fun DataWriterLittleEndian.writeBasalRateProfileName(basalRateProfileName: BasalRateProfileName) {
    writeParameterRestrictionSetting(basalRateProfileName.parameterRestrictionSetting)
    // Both directions pass NAME_LENGTH, so the name field has the same fixed size on the wire, and
    // a short name is padded rather than shortening the block.
    writeNullPaddedUTF16String(basalRateProfileName.name, BasalRateProfileName.NAME_LENGTH)
}
