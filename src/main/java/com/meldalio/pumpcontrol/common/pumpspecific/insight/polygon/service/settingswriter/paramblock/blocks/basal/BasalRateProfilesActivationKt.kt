/*
 * Reads and writes the body of the active basal rate profile block in a fixed order: the
 * restriction setting first, then the active profile selection.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readActiveBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writeActiveBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.readParameterRestrictionSetting
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.writeParameterRestrictionSetting

/**
 * Builds the block directly rather than through a factory, because the result type is always
 * BasalRateProfilesActivation itself.
 */
internal fun DataReaderLittleEndian.readBasalRateProfilesActivation(): BasalRateProfilesActivation {
    val parameterRestrictionSetting = readParameterRestrictionSetting()
    val activeBasalRateProfile = readActiveBasalRateProfile()
    return BasalRateProfilesActivation(
        parameterRestrictionSetting = parameterRestrictionSetting,
        activeBasalRateProfile = activeBasalRateProfile,
    )
}

internal fun DataWriterLittleEndian.writeBasalRateProfilesActivation(basalRateProfilesActivation: BasalRateProfilesActivation) {
    // The write order must mirror readBasalRateProfilesActivation. If these two calls were
    // swapped, the reader would take the profile bytes as the restriction setting.
    writeParameterRestrictionSetting(basalRateProfilesActivation.parameterRestrictionSetting)
    writeActiveBasalRateProfile(basalRateProfilesActivation.activeBasalRateProfile)
}
