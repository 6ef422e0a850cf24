/*
 * Immutable settings value implementing DataPointValue: a timezone offset in minutes, a
 * notifications flag and three onboarding-shown flags.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm

import com.quanoto.rmf.dawn.datapoint.DataPointValue

data class CgmSettings(
    val timezoneOffsetMinutes: Int,
    val notificationsEnabled: Boolean,
    val patternOnboardingShown: Boolean,
    val quickStartGuideOnboardingShown: Boolean,
    val nightLowForecastOnboardingShown: Boolean,
) : DataPointValue {
    companion object
}
