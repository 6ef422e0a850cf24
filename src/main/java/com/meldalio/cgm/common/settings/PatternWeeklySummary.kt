/*
 * Weekly pattern summary settings: disabled by default, with a notification time that defaults to
 * 18:00.
 */
package com.meldalio.cgm.common.settings

import java.time.LocalTime

data class PatternWeeklySummary(
    val enabled: Boolean = false,
    val notificationTime: LocalTime = DEFAULT_NOTIFICATION_TIME,
) {
    companion object {
        private val DEFAULT_NOTIFICATION_TIME = LocalTime.of(18, 0)
    }
}
