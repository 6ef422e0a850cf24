/*
 * Immutable record of five settings values, a timezone offset in minutes and four flags, usable
 * wherever a DataPointValue is expected.
 */
package com.meldalio.dawn.registry.generated.setting.cgm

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
