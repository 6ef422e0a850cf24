/*
 * Maps each of the five basal profile slots to its concrete config param block and block spec, and
 * builds filled-in blocks for writing. Each mapping is an exhaustive when with one branch per slot
 * or per block subtype, so adding a slot forces every mapping here to change. The generic builders
 * pick the concrete type from the slot at runtime and then cast it to the caller's type parameter.
 * Because T is reified, that cast is checked, but only against the erased class and not its type
 * arguments. padTo brings the profile lists to the fixed 24 entries the block is built with.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal.extension

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ActiveBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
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

/**
 * Reverse of the slot-to-block mapping: it tells which slot a profile block instance belongs to,
 * so a BasalRateProfile3 gives PROFILE_3.
 */
internal fun BasalRateProfile.basalRateProfileSlot() = when(this) {
    is BasalRateProfile1 -> ActiveBasalRateProfile.PROFILE_1
    is BasalRateProfile2 -> ActiveBasalRateProfile.PROFILE_2
    is BasalRateProfile3 -> ActiveBasalRateProfile.PROFILE_3
    is BasalRateProfile4 -> ActiveBasalRateProfile.PROFILE_4
    is BasalRateProfile5 -> ActiveBasalRateProfile.PROFILE_5
}

@Suppress("UNCHECKED_CAST")
internal inline fun <reified T: BasalRateProfileName> ActiveBasalRateProfile.nameConfigParamBlock(
    basalRateProfileName: String
): T =
    when(this) {
        ActiveBasalRateProfile.PROFILE_1 -> BasalRateProfile1Name(name = basalRateProfileName)
        ActiveBasalRateProfile.PROFILE_2 -> BasalRateProfile2Name(name = basalRateProfileName)
        ActiveBasalRateProfile.PROFILE_3 -> BasalRateProfile3Name(name = basalRateProfileName)
        ActiveBasalRateProfile.PROFILE_4 -> BasalRateProfile4Name(name = basalRateProfileName)
        ActiveBasalRateProfile.PROFILE_5 -> BasalRateProfile5Name(name = basalRateProfileName)
    } as T

/**
 * Returns the spec object rather than a block: the bare class name in each branch refers to that
 * class's companion object.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T: WriteableConfigParamBlockSpec<out BasalRateProfileName>>
        ActiveBasalRateProfile.nameConfigParamBlockSpec(): T {
    return when(this) {
        ActiveBasalRateProfile.PROFILE_1 -> BasalRateProfile1Name
        ActiveBasalRateProfile.PROFILE_2 -> BasalRateProfile2Name
        ActiveBasalRateProfile.PROFILE_3 -> BasalRateProfile3Name
        ActiveBasalRateProfile.PROFILE_4 -> BasalRateProfile4Name
        ActiveBasalRateProfile.PROFILE_5 -> BasalRateProfile5Name
    } as T
}

/**
 * Appends filler() results until the list has size entries, calling filler once per missing entry.
 * For example, 3 items padded to 24 get 21 fillers, an empty list gets 24, and a list already at
 * size gets none.
 */
internal fun <E> List<E>.padTo(size: Int, filler: () -> E): List<E> {
    // A list longer than size makes this count negative, and List(...) then throws
    // IllegalArgumentException, so callers must pass at most size items.
    val padding = List(size - this.size) { filler.invoke() }

    return this + padding
}

@Suppress("UNCHECKED_CAST")
internal inline fun <reified T: BasalRateProfile> ActiveBasalRateProfile.profileConfigParamBlock(
    durations: List<PolygonDuration>,
    rates: List<FixedPointNumber>,
): T {
    val paddedDurations = durations.padTo(24, PaddedDurations)
    // Rates are padded to the padded duration count, not to their own count, so both lists end at
    // 24 entries; 5 rates get 19 zero rates appended. Nothing here checks that durations and rates
    // came in with equal counts.
    val paddedRates = rates.padTo(paddedDurations.size, PaddedRates)

    return when (this) {
        ActiveBasalRateProfile.PROFILE_1 -> BasalRateProfile1(duration = paddedDurations, rate = paddedRates)
        ActiveBasalRateProfile.PROFILE_2 -> BasalRateProfile2(duration = paddedDurations, rate = paddedRates)
        ActiveBasalRateProfile.PROFILE_3 -> BasalRateProfile3(duration = paddedDurations, rate = paddedRates)
        ActiveBasalRateProfile.PROFILE_4 -> BasalRateProfile4(duration = paddedDurations, rate = paddedRates)
        ActiveBasalRateProfile.PROFILE_5 -> BasalRateProfile5(duration = paddedDurations, rate = paddedRates)
    } as T
}

@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : WriteableConfigParamBlockSpec<out BasalRateProfile>>
        ActiveBasalRateProfile.profileConfigParamBlockSpec(): T {
    return when (this) {
        ActiveBasalRateProfile.PROFILE_1 -> BasalRateProfile1
        ActiveBasalRateProfile.PROFILE_2 -> BasalRateProfile2
        ActiveBasalRateProfile.PROFILE_3 -> BasalRateProfile3
        ActiveBasalRateProfile.PROFILE_4 -> BasalRateProfile4
        ActiveBasalRateProfile.PROFILE_5 -> BasalRateProfile5
    } as T
}

/**
 * Works from a block instance instead of a slot, and types the returned name spec only as
 * ConfigParamBlockSpec rather than WriteableConfigParamBlockSpec.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified N: ConfigParamBlockSpec<out BasalRateProfileName>>
        BasalRateProfile.nameConfigParamBlockSpec(): N {
    return when (this) {
        is BasalRateProfile1 -> BasalRateProfile1Name
        is BasalRateProfile2 -> BasalRateProfile2Name
        is BasalRateProfile3 -> BasalRateProfile3Name
        is BasalRateProfile4 -> BasalRateProfile4Name
        is BasalRateProfile5 -> BasalRateProfile5Name
    } as N
}
