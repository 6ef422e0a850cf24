/*
 * Holds one glucose pattern as an immutable value: its time span, code and category, daily period,
 * glucose targets, carb thresholds, reminder settings, occurrences and optional metadata.
 */
package com.meldalio.cgm.feature.pattern.core.repository.data

import com.meldalio.cgm.common.connector.pattern.api.PatternCategory
import com.meldalio.cgm.common.connector.pattern.api.PatternPeriodName
import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays
import com.meldalio.cgm.common.pattern.api.PatternCode
import com.meldalio.cgm.common.pattern.api.PatternType
import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.LocalTime
import java.time.OffsetDateTime

/**
 * Only scheduledTimestamp and meta may be null, so every other property must be supplied at
 * construction.
 */
data class Pattern(
    val uuid: String,
    val isActive: Boolean,
    val isReoccurring: Boolean,
    val lastModified: OffsetDateTime,
    val patternStart: OffsetDateTime,
    val patternEnd: OffsetDateTime,
    val code: PatternCode,
    val category: PatternCategory,
    val periodName: PatternPeriodName,
    val periodStart: LocalTime,
    val periodEnd: LocalTime,
    val upperTarget: GlucoseConcentration,
    val lowerTarget: GlucoseConcentration,
    val fastingUpperTarget: GlucoseConcentration,
    val fastingCarbThreshold: Float,
    val mealCarbThreshold: Float,
    val isReminderSet: Boolean,
    val scheduledTimestamp: OffsetDateTime?,
    val occurrences: List<PatternOccurrence>,
    val repeatDays: PatternRepeatDays,
    val meta: PatternMeta?,
    val patternType: PatternType,
) {
    /**
     * toString prints only period name, category and code, so log output leaves out the UUID,
     * targets and timestamps, while equals and hashCode still compare every property.
     */
    override fun toString() = "$periodName, $category, $code"
}
