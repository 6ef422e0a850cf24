/*
 * Ties each pattern notification dialog variant to the string resource that
 * buildNotificationsOffDialog shows as its message.
 */
package com.meldalio.cgm.common.settings

import com.meldalio.cgm.common.strings.R

enum class NotificationOffDialogType(
    val description: Int,
) {
    PATTERN_REMINDER(
        R.string.CGM_patternsNotificationsOff_description,
    ),
    PATTERN_WEEKLY_NOTIFICATION(
        R.string.CGM_patterns_weeklyNotification_NotificationsOff_description,
    ),
}
