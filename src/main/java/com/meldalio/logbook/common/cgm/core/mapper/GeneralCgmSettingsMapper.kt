/*
 * Converts between the registry CgmSettings and the app's GeneralCgmSettings in both directions by
 * copying the same five fields by position. The argument order must therefore match each
 * constructor's parameter order.
 */
package com.meldalio.logbook.common.cgm.core.mapper

import com.meldalio.logbook.common.cgm.core.GeneralCgmSettings
import com.meldalio.dawn.registry.generated.setting.cgm.CgmSettings

fun CgmSettings.toCgmSettings(): GeneralCgmSettings {
    return GeneralCgmSettings(
        timezoneOffsetMinutes,
        notificationsEnabled,
        patternOnboardingShown,
        quickStartGuideOnboardingShown,
        nightLowForecastOnboardingShown,
    )
}

fun GeneralCgmSettings.toCgmSettings(): CgmSettings {
    return CgmSettings(
        timezoneOffsetMinutes,
        notificationsEnabled,
        patternOnboardingShown,
        quickStartGuideOnboardingShown,
        nightLowForecastOnboardingShown,
    )
}
