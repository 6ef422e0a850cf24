/*
 * Bundles new, changed and new-or-changed pattern groups into one kotlinx-serializable object for
 * weekly summary notifications.
 */
package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.Serializable

@Serializable
data class PatternWeeklySummaryPushNotificationDto(
    val newPatterns: NewPatternsDto,
    val changedPatterns: ChangedPatternsDto,
    val newOrChangedPatterns: NewOrChangedPatternsDto,
)
