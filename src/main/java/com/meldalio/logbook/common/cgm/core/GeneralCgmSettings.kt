/*
 * Holds general CGM preferences and onboarding flags, with defaults for each.
 */
package com.meldalio.logbook.common.cgm.core

import com.meldalio.logbook.common.time.duration
import com.meldalio.time.core.CurrentTime

/**
 * The offset default is read at construction, so a +05:30 zone gives 330.
 */
data class GeneralCgmSettings(
    val timezoneOffsetMinutes: Int = CurrentTime.getNowZonedDateTime().offset.duration.toMinutes().toInt(),
    val notificationsEnabled: Boolean = true,
    // Onboarding
    val patternOnboardingShown: Boolean = false,
    val quickStartGuideOnboardingShown: Boolean = false,
    val nightLowForecastOnboardingShown: Boolean = false,
)
