/*
 * Reads the pump's five basal rate profiles over an open connection and turns them into the common
 * service model. The connection-level function first gets the settings writer service. It then
 * reads which profile is active and reads each profile block together with its matching name
 * block. Last, it deactivates the service when the default disconnect behavior for the service's
 * safety classification calls for that. Each profile's interval end times are cut at the first
 * zero duration, and its rates are trimmed to the same count.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DeactivateBehavior
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackConnection
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.defaultDisconnectBehaviorFor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ActiveBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.SettingsWriterService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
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
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfilesActivation
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpIdProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.toDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal.extension.basalRateProfileSlot
import com.meldalio.pumpcontrol.common.service.basal.BasalRateProfile
import com.meldalio.pumpcontrol.common.service.basal.BasalRateProfileId

/**
 * The result always has five entries in slot order 1 to 5. At most one is flagged active, because
 * each flag compares the same single activeBasalRateProfile value against a different enum
 * constant.
 */
internal suspend fun PolygonStackConnection.getBasalRateProfiles(
    pumpIdProvider: PumpIdProvider
): List<BasalRateProfile> {

    val serviceWithStandardSafetyPolicy = SettingsWriterService
    // The behavior depends only on the service's safety classification, so it is settled before
    // any block is read.
    val disconnectBehavior = defaultDisconnectBehaviorFor(
        serviceWithStandardSafetyPolicy.safetyClassification
    )

    // Every later read goes through this instance, so it has to be obtained before any
    // readConfigParamBlock call.
    val settingsWriterService = getOrActivateService(serviceWithStandardSafetyPolicy)
    // Read once, before the profile blocks, so all five active flags come from the same reading.
    val activeBasalRateProfile = settingsWriterService
        .readConfigParamBlock(BasalRateProfilesActivation)
        .activeBasalRateProfile

    val profiles = listOf(
        settingsWriterService.readBasalRateProfile(
            BasalRateProfile1,
            pumpIdProvider,
            activeBasalRateProfile == ActiveBasalRateProfile.PROFILE_1,
        ),
        settingsWriterService.readBasalRateProfile(
            BasalRateProfile2,
            pumpIdProvider,
            activeBasalRateProfile == ActiveBasalRateProfile.PROFILE_2,
        ),
        settingsWriterService.readBasalRateProfile(
            BasalRateProfile3,
            pumpIdProvider,
            activeBasalRateProfile == ActiveBasalRateProfile.PROFILE_3,
        ),
        settingsWriterService.readBasalRateProfile(
            BasalRateProfile4,
            pumpIdProvider,
            activeBasalRateProfile == ActiveBasalRateProfile.PROFILE_4,
        ),
        settingsWriterService.readBasalRateProfile(
            BasalRateProfile5,
            pumpIdProvider,
            activeBasalRateProfile == ActiveBasalRateProfile.PROFILE_5,
        ),
    )

    // This runs only after all five profiles have been read. If any read throws, control never
    // reaches this step and no deactivation happens here.
    when (disconnectBehavior) {
        DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> deactivateService(settingsWriterService)
        DeactivateBehavior.KEEP_ACTIVATED -> Unit
    }

    return profiles
}

/**
 * The name block is chosen by the runtime subtype of the profile that was read, not by pb. The
 * when has no else branch, so as an exhaustive expression it relies on the polygon
 * BasalRateProfile type being sealed over these five subtypes.
 */
suspend fun <P : com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile> SettingsWriterService.readBasalRateProfile(
    pb: ConfigParamBlockSpec<P>,
    pumpIdProvider: PumpIdProvider,
    active: Boolean,
): com.meldalio.pumpcontrol.common.service.basal.BasalRateProfile {
    val profile: com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile =
        readConfigParamBlock(pb)
    val name = when (profile) {
        is BasalRateProfile1 -> readConfigParamBlock(BasalRateProfile1Name).name
        is BasalRateProfile2 -> readConfigParamBlock(BasalRateProfile2Name).name
        is BasalRateProfile3 -> readConfigParamBlock(BasalRateProfile3Name).name
        is BasalRateProfile4 -> readConfigParamBlock(BasalRateProfile4Name).name
        is BasalRateProfile5 -> readConfigParamBlock(BasalRateProfile5Name).name
    }

    // The id comes from pumpIdProvider keyed by the profile's slot, so a given slot always
    // resolves through the same provider lookup.
    return profile.toServiceBasalRateProfile(
        name,
        pumpIdProvider.getBasalRateProfileIdFor(profile.basalRateProfileSlot()),
        active,
    )
}

/**
 * For example, durations d1, d2, 0, d4 give two end times, d1 and d2. The scan stops at the first
 * zero, so d4 is dropped even if it is nonzero. If the first duration is zero, both lists come out
 * empty. rate must hold at least as many entries as the kept end times, otherwise subList throws
 * IndexOutOfBoundsException.
 */
private fun com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile.toServiceBasalRateProfile(
    name: String,
    basalRateProfileId: BasalRateProfileId,
    isActive: Boolean,
): com.meldalio.pumpcontrol.common.service.basal.BasalRateProfile {
    // A zero duration marks the end of the used intervals
    val intervalEndTimes = duration.map { it.toDuration() }
        .takeWhile { !it.isZero }

    // End times and rates are paired by position: rate i applies to the interval ending at
    // intervalEndTimes i.
    return com.meldalio.pumpcontrol.common.service.basal.BasalRateProfile(
        basalRateProfileId,
        com.meldalio.pumpcontrol.common.service.basal.BasalRateProfileName(name),
        isActive,
        intervalEndTimes,
        rate.subList(0, intervalEndTimes.size),
    )
}
