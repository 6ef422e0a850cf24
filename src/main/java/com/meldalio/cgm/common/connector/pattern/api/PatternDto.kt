/*
 * Holds one pattern record as exchanged in serialized form, with custom serializers turning
 * timestamps, times of day, mg/dL glucose targets, status, period name and repeat days into typed
 * values. Three private period fields are combined into a public patternPeriod, and patternCode is
 * mapped to a patternCategory. Both derived values are @Transient, so they are rebuilt whenever an
 * instance is created, including on decode, and are never written out.
 */
package com.meldalio.cgm.common.connector.pattern.api

import com.meldalio.cgm.common.serializer.LocalTimeSerializer
import com.meldalio.cgm.common.serializer.OffsetDateTimeSerializer
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.MgDLGlucoseConcentrationSerializer
import java.time.LocalTime
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The JSON keys "isReoccuring" and "setReminder" map to the differently spelled properties; every
 * property with a default may be missing from input and then takes that default.
 */
@Serializable
data class PatternDto(
    val isActive: Boolean,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val lastModified: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val patternStart: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val patternEnd: OffsetDateTime,
    val uuid: String,
    @Serializable(with = PatternStatusSerializer::class)
    val status: PatternStatus,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val statusModified: OffsetDateTime,
    val patternCode: Int,
    @Serializable(with = PatternPeriodNameSerializer::class)
    private val patternPeriodName: PatternPeriodName,

    @Serializable(with = LocalTimeSerializer::class)
    private val patternPeriodStart: LocalTime,
    @Serializable(with = LocalTimeSerializer::class)
    private val patternPeriodEnd: LocalTime,

    @SerialName("isReoccuring")
    val isReoccurring: Boolean,

    @Serializable(with = MgDLGlucoseConcentrationSerializer::class)
    val upperTarget: GlucoseConcentration,
    @Serializable(with = MgDLGlucoseConcentrationSerializer::class)
    val lowerTarget: GlucoseConcentration,

    @Serializable(with = MgDLGlucoseConcentrationSerializer::class)
    val fastingUpperTarget: GlucoseConcentration,

    val fastingCarbThreshold: Float,
    val mealCarbThreshold: Float,
    val isFocused: Boolean = false,
    @SerialName("setReminder")
    val isReminderSet: Boolean,

    @Serializable(with = OffsetDateTimeSerializer::class)
    val scheduledTimestamp: OffsetDateTime? = null,

    @Serializable(with = PatternRepeatDaysSerializer::class)
    val repeatDays: PatternRepeatDays = PatternRepeatDays.NEVER,

    val occurrence: Collection<OccurrenceDto>,

    val msHash: String? = null,
    val meHash: String? = null,
    val mpHash: String? = null,
    val cHash: String? = null,

    val meta: List<PatternMetaEntry> = emptyList(),
) {
    // Derived from the period fields; not part of the serialized form
    @Transient
    val patternPeriod = PatternPeriod(
        name = patternPeriodName,
        start = patternPeriodStart,
        end = patternPeriodEnd,
    )

    // Being derived from patternCode at construction, the category always matches the code and
    // cannot be set on its own.
    @Transient
    val patternCategory = PatternCategory.fromPatternCode(patternCode)

    // Replaces the data-class default, so the text shows only period name, category and code,
    // leaving out uuid, times and targets.
    override fun toString() = "$patternPeriodName, $patternCategory, $patternCode"
}
