package com.quanoto.rmf.dawn.registry.generated.setting.cgm

import datamodel.DataPoint3

/**
 * Field order matches element indices 0 to 4 in CgmSettingsV1KSerializer.
 */
data class CgmSettings(
    val timezoneOffsetMinutes: Int,
    val notificationsEnabled: Boolean,
    val patternOnboardingShown: Boolean,
    val quickStartGuideOnboardingShown: Boolean,
    val nightLowForecastOnboardingShown: Boolean,
) : DataPoint3 {
    companion object
}
