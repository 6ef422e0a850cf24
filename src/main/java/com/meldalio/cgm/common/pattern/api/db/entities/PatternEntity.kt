package com.meldalio.cgm.common.pattern.api.db.entities

import com.meldalio.cgm.common.connector.pattern.api.PatternPeriodName
import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays
import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.LocalTime
import java.time.OffsetDateTime

/**
 * Database entity for storing a Pattern.
 *
 * @property uuid is a unique identifier for the Pattern.
 * @property isReoccurring whether this Pattern is a reoccurring Pattern.
 * @property lastModified represents the timestamp at which this Pattern was last modified.
 * @property patternStart represents the timestamp at which this Pattern starts.
 * @property patternEnd represents the timestamp at which this Pattern ends.
 * @property periodStart LocalTime at which the period starts.
 * @property periodEnd LocalTime at which the period ends.
 * @property upperTarget for glucose values in Patterns.
 * @property lowerTarget for glucose values in Patterns.
 * @property repeatDays holds information on what days a particular pattern will occur.
 * @property metaJson stores additional metadata as JSON in the form of a string.
 */
data class PatternEntity(
    val uuid: String,
    val isActive: Boolean,
    val isReoccurring: Boolean,
    val lastModified: OffsetDateTime,
    val patternStart: OffsetDateTime,
    val patternEnd: OffsetDateTime,
    val code: Int,
    val periodName: PatternPeriodName,
    val periodStart: LocalTime,
    val periodEnd: LocalTime,
    val upperTarget: GlucoseConcentration,
    val lowerTarget: GlucoseConcentration,
    val fastingUpperTarget: GlucoseConcentration,
    val fastingCarbThreshold: Float,
    val mealCarbThreshold: Float,
    val isReminderSet: Boolean,
    val scheduledTimestamp: OffsetDateTime? = null,
    val repeatDays: PatternRepeatDays,
    val metaJson: String? = null,
)
