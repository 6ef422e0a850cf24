/*
 * Enables or disables one glucose alarm profile by reading the current settings snapshot from the
 * provider, copying it with the new flag and writing the whole settings object back.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview

import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.GlucoseAlarmsSettings
import com.meldalio.cgm.feature.settings.alarms.glucose.ProfileType
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.alignTimeBlocks

/**
 * Updates the enabled state of a profile.
 * Note: Updating the secondary profile also aligns the time blocks.
 */
class UpdateProfileEnabledStateUseCase(
    private val cgmSettingsProvider: CgmSettingsProvider,
) {
    operator fun invoke(
        profileType: ProfileType,
        isEnabled: Boolean,
    ) {
        // This is a read-modify-write of the entire glucose alarm settings, so every other field
        // is written back exactly as read here.
        val glucoseAlarmsSettings = cgmSettingsProvider.cgmSettings.value.glucoseAlarmsSettings
        val settings = when (profileType) {
            ProfileType.Primary -> glucoseAlarmsSettings.updatedPrimaryProfile(isEnabled)
            ProfileType.Secondary -> glucoseAlarmsSettings.updatedSecondaryProfile(isEnabled)
        }
        cgmSettingsProvider.setGlucoseAlarms(settings)
    }

    /**
     * A null primary profile stays null, so the settings are saved unchanged apart from the copy.
     */
    private fun GlucoseAlarmsSettings.updatedPrimaryProfile(
        isEnabled: Boolean
    ) = copy(
        primaryProfile = primaryProfile?.copy(
            profileEnabled = isEnabled
        )
    )

    /**
     * The time blocks are aligned only after the flag is set, so the alignment sees the secondary
     * profile's new enabled state.
     */
    private fun GlucoseAlarmsSettings.updatedSecondaryProfile(
        isEnabled: Boolean
    ) = copy(
        secondaryProfile = secondaryProfile?.copy(
            profileEnabled = isEnabled,
        )
    ).alignTimeBlocks()
}
