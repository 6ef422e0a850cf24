/*
 * Activates the given basal rate profile by writing one BasalRateProfilesActivation config block
 * through SettingsWriterService; the block carries a parameter restriction setting and the
 * profile.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ActiveBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.SettingsWriterService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfilesActivation
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting

suspend fun SettingsWriterService.activateBasalRateProfile(profile: ActiveBasalRateProfile) {
    // Suspends until the write returns; the spec object comes first and the block value second, as
    // in the other profile writes.
    writeConfigParamBlock(
        BasalRateProfilesActivation,
        BasalRateProfilesActivation(
            ParameterRestrictionSetting(31u),
            profile
        )
    )
}
