/*
 * Carries one pattern reminder's data for serialization: focus and set-reminder flags, repeat days
 * and the scheduled time, each of the last two converted by its own named serializer.
 */
package com.meldalio.cgm.common.connector.pattern.api

import com.meldalio.cgm.common.serializer.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

@Serializable
data class PatternReminderDto(
    val isFocused: Boolean,
    @Serializable(with = PatternRepeatDaysSerializer::class)
    val repeatDays: PatternRepeatDays,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val scheduledTimestamp: OffsetDateTime,
    val setReminder: Boolean
)
