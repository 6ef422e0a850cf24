/*
 * Holds the night low settings: notifications off, onboarding not completed and an alert time of
 * 21:00 by default.
 */
package com.meldalio.cgm.common.settings

import java.time.LocalTime

data class NightLowSettings(
    val notificationEnabled: Boolean = false,
    val onboardingCompleted: Boolean = false,
    val alertTime: LocalTime = DEFAULT_ALERT_TIME,
) {
    private companion object {
        private val DEFAULT_ALERT_TIME = LocalTime.of(21, 0)
    }
}
