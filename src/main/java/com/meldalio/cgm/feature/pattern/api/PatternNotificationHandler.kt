/*
 * Receives pattern reminder and weekly summary notifications through two separate callbacks; each
 * implementation decides how to act on them.
 */
package com.meldalio.cgm.feature.pattern.api

import com.meldalio.cgm.common.pattern.api.PatternReminderNotification
import com.meldalio.cgm.common.pattern.api.PatternWeeklySummaryNotification

interface PatternNotificationHandler {
    fun handleReminder(notification: PatternReminderNotification)
    fun handleWeeklySummary(notification: PatternWeeklySummaryNotification)
}
