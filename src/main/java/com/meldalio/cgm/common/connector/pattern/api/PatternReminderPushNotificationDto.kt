/*
 * Holds the pattern identity fields delivered in a pattern reminder push notification.
 */
package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.Serializable

@Serializable
data class PatternReminderPushNotificationDto(
    val uuid: PatternUuidDto,
    val patternCode: PatternCodeDto,
    val patternPeriodName: PatternPeriodNameDto,
)
