/*
 * Night low forecast settings, defaulting to disabled with an alert time of 21:00.
 */
package com.meldalio.cgm.common.settings

import java.time.LocalTime

data class NightLowForecastSettings(
    val enabled: Boolean = false,
    val alertTime: LocalTime = DEFAULT_ALERT_TIME,
) {
    private companion object {
        private val DEFAULT_ALERT_TIME = LocalTime.of(21, 0)
    }
}
