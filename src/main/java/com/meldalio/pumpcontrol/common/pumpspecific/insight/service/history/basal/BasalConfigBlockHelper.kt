/*
 * Reads one basal rate profile from the pump's settings and turns it into the database entity,
 * together with the name stored in a separate name block. The suspend reader first fetches the
 * profile block for the given spec. It then picks the name block spec from the concrete profile
 * subtype that came back, and reads that block second. The conversion keeps only the segments
 * before the first zero duration, and the same number of rates.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.basal

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.SettingsWriterService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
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
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.toDuration
import java.time.Duration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.BasalRateProfile as DbBasalRateProfile

/**
 * Makes two reads one after the other on the same service. The name read depends on the first
 * result, so the two cannot be reordered.
 */
suspend fun <T : BasalRateProfile> SettingsWriterService.readBasalRateProfileConfigParamBlock(
    spec: ConfigParamBlockSpec<T>
): DbBasalRateProfile {
    val profile: BasalRateProfile = this.readConfigParamBlock(spec)
    // The when has no else branch, so as an expression it compiles only if these five subtypes
    // cover every BasalRateProfile. The cast to the name spec type is unchecked.
    val nameSpec: ConfigParamBlockSpec<BasalRateProfileName> = when (profile) {
        is BasalRateProfile1 -> BasalRateProfile1Name
        is BasalRateProfile2 -> BasalRateProfile2Name
        is BasalRateProfile3 -> BasalRateProfile3Name
        is BasalRateProfile4 -> BasalRateProfile4Name
        is BasalRateProfile5 -> BasalRateProfile5Name
    } as ConfigParamBlockSpec<BasalRateProfileName>
    val profileName: BasalRateProfileName = this.readConfigParamBlock(nameSpec)
    return profile.toDbBasalRateProfile(withName = profileName.name)
}

/**
 * A zero duration ends the list, and any later entries are dropped even if they are nonzero. For
 * example, durations of 6h, 18h, 0, 0 give two segments and the first two rates. subList throws if
 * the rate list holds fewer entries than the segments kept.
 */
fun BasalRateProfile.toDbBasalRateProfile(
    withName: String
): DbBasalRateProfile {
    val durations: List<Duration> = this.duration
        .map { it.toDuration() }
        // take only until duration = 0
        .takeWhile { !it.isZero }
    // only the rates matching the durations are kept
    val rates = this.rate.subList(0, durations.size)

    return DbBasalRateProfile(0L, withName, durations, rates)
}
