/*
 * Writes a basal rate profile into the pump slot named by activeBasalRateProfile as two config
 * param block writes: first the slot's rate profile block, built from the profile's durations and
 * rates, then the slot's name block. The slot selects both the block specs and the block types
 * through the extension functions, so all four values refer to the same slot. The writes are
 * sequential suspend calls, so if the profile write throws, the name is never written.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ActiveBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.SettingsWriterService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.WriteableConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfileName
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile as BasalRateProfileBlock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.toPolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal.extension.nameConfigParamBlock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal.extension.nameConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal.extension.profileConfigParamBlock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal.extension.profileConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.service.basal.BasalRateProfile

internal suspend fun SettingsWriterService.saveBasalRateProfile(
    activeBasalRateProfile: ActiveBasalRateProfile,
    profile: BasalRateProfile,
) {
    val profileSpec = activeBasalRateProfile.profileConfigParamBlockSpec<WriteableConfigParamBlockSpec<BasalRateProfileBlock>>()
    // Only the durations are converted to the pump's duration type; the rates pass through
    // unchanged, and both lists are padded to 24 entries inside profileConfigParamBlock.
    val durations = profile.durations
        .map { duration ->
            duration.toPolygonDuration()
        }

    writeConfigParamBlock(
        paramBlockSpec = profileSpec,
        paramBlock = activeBasalRateProfile.profileConfigParamBlock(
            durations = durations,
            rates = profile.rates
        )
    )

    val nameSpec = activeBasalRateProfile.nameConfigParamBlockSpec<WriteableConfigParamBlockSpec<BasalRateProfileName>>()
    val name =  profile.profileName.value

    writeConfigParamBlock(
        paramBlockSpec = nameSpec,
        paramBlock = activeBasalRateProfile.nameConfigParamBlock(name)
    )
}
