/*
 * Resets one of five basal rate profiles to DefaultConfig values by writing two config blocks
 * through SettingsWriterService: first the duration and rate lists, then the name. Separate when
 * expressions on the enum pick the spec object and the matching value class for each write, so all
 * four must select the same profile. Durations and rates are padded so both lists have the same
 * length before they are wrapped.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ActiveBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.SettingsWriterService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.WriteableConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile1
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile1Name
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile2
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile2Name
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile3
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile3Name
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile4
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile4Name
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile5
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile5Name
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfileName
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal.extension.padTo

/**
 * Every when over ActiveBasalRateProfile here is used as a value and must be exhaustive, so a new
 * enum constant needs a branch in each of the four.
 */
suspend fun SettingsWriterService.clearBasalRateProfile(profile: ActiveBasalRateProfile) {
    // Each branch yields a different spec object; the cast gives them one common type so they can
    // be paired with the BasalRateProfile value built below.
    @Suppress("UNCHECKED_CAST")
    val paramBlock = when (profile) {
        ActiveBasalRateProfile.PROFILE_1 -> BasalRateProfile1
        ActiveBasalRateProfile.PROFILE_2 -> BasalRateProfile2
        ActiveBasalRateProfile.PROFILE_3 -> BasalRateProfile3
        ActiveBasalRateProfile.PROFILE_4 -> BasalRateProfile4
        ActiveBasalRateProfile.PROFILE_5 -> BasalRateProfile5
    } as WriteableConfigParamBlockSpec<BasalRateProfile>
    val basalRateProfileDefaultDuration = DefaultConfig.BASAL_RATE_PROFILE_DEFAULT_DURATION
    val basalRateProfileDefaultRate = DefaultConfig.BASAL_RATE_PROFILE_DEFAULT_RATE

    // padTo targets HOURS_OF_DAY entries, using a zero PolygonDuration as filler.
    val durationPadded = basalRateProfileDefaultDuration.padTo(
        DefaultConfig.HOURS_OF_DAY
    ) { PolygonDuration(0u) }

    // The length comes from durationPadded rather than a constant, so the rate list follows the
    // duration list's length, with zero rates as filler.
    val ratePadded = basalRateProfileDefaultRate.padTo(
        durationPadded.size
    ) { FixedPointNumber.ofCentis(0) }

    // This must pick the same profile as the spec selected above, because the unchecked cast does
    // not check that pairing.
    val defaultBasalRateProfile = when (profile) {
        ActiveBasalRateProfile.PROFILE_1 -> {
            BasalRateProfile1(
                duration = durationPadded,
                rate = ratePadded
            )
        }

        ActiveBasalRateProfile.PROFILE_2 -> {
            BasalRateProfile2(
                duration = durationPadded,
                rate = ratePadded
            )
        }

        ActiveBasalRateProfile.PROFILE_3 -> {
            BasalRateProfile3(
                duration = durationPadded,
                rate = ratePadded
            )
        }

        ActiveBasalRateProfile.PROFILE_4 -> {
            BasalRateProfile4(
                duration = durationPadded,
                rate = ratePadded
            )
        }

        ActiveBasalRateProfile.PROFILE_5 -> {
            BasalRateProfile5(
                duration = durationPadded,
                rate = ratePadded
            )
        }
    }
    // The rate block is written before the name block; if this suspending write throws, the name
    // block is not written.
    writeConfigParamBlock(paramBlock, defaultBasalRateProfile)
    // Same pattern as the profile spec: the cast gives the five name specs one common type.
    @Suppress("UNCHECKED_CAST")
    val paramBlockName = when (profile) {
        ActiveBasalRateProfile.PROFILE_1 -> BasalRateProfile1Name
        ActiveBasalRateProfile.PROFILE_2 -> BasalRateProfile2Name
        ActiveBasalRateProfile.PROFILE_3 -> BasalRateProfile3Name
        ActiveBasalRateProfile.PROFILE_4 -> BasalRateProfile4Name
        ActiveBasalRateProfile.PROFILE_5 -> BasalRateProfile5Name
    } as WriteableConfigParamBlockSpec<BasalRateProfileName>
    // Every profile gets the same DefaultConfig name.
    val defaultNameProfileBlock = when (profile) {
        ActiveBasalRateProfile.PROFILE_1 -> BasalRateProfile1Name(name = DefaultConfig.BASAL_RATE_PROFILE_DEFAULT_NAME)
        ActiveBasalRateProfile.PROFILE_2 -> BasalRateProfile2Name(name = DefaultConfig.BASAL_RATE_PROFILE_DEFAULT_NAME)
        ActiveBasalRateProfile.PROFILE_3 -> BasalRateProfile3Name(name = DefaultConfig.BASAL_RATE_PROFILE_DEFAULT_NAME)
        ActiveBasalRateProfile.PROFILE_4 -> BasalRateProfile4Name(name = DefaultConfig.BASAL_RATE_PROFILE_DEFAULT_NAME)
        ActiveBasalRateProfile.PROFILE_5 -> BasalRateProfile5Name(name = DefaultConfig.BASAL_RATE_PROFILE_DEFAULT_NAME)
    }
    writeConfigParamBlock(paramBlockName, defaultNameProfileBlock)
}
