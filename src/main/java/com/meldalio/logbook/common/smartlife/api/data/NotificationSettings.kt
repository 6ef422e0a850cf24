/*
 * Holds notification preferences as a serializable value: on/off flags plus string and day-count
 * fields for patterns and sleep notifications.
 */
package com.meldalio.logbook.common.smartlife.api.data

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding requires every field to be present.
 */
@Serializable
data class NotificationSettings(
    val glucoseTrendingDown: Boolean,
    val notificationsEnabled: Boolean,
    val patternsInitialNotification: String,
    val patternsNotificationRepeatDays: Int,
    val patternsSetupComplete: Boolean,
    val patternsWeeklySummary: Boolean,
    val sleepGeniusHighChanceOfHypo: Boolean,
    val sleepGeniusNotificationTime: String,
    val sleepGeniusSetupComplete: Boolean,
)
