/*
 * Models one logbook entry as an immutable value: an id and a zoned date-time are required, while
 * every reading, insulin amount, activity detail, note, attachment and extension is optional and
 * defaults to null or an empty collection. Code that builds or edits entries passes only the
 * fields it has, by name, and derives changed entries through copy.
 */
package com.meldalio.logbook.common.logentry.core

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime

/**
 * Because createdTime's default is evaluated on each construction, an entry built without it
 * records the moment of creation, while copy keeps the existing value; null is also accepted.
 * Equality, hashCode and copy cover every constructor property, so two entries with the same id
 * but different notes are unequal.
 */
data class LogEntry(
    val id: String,
    val dateTime: ZonedDateTime,
    val createdTime: Instant? = CurrentTime.getNowInstant(),
    val bloodGlucose: GlucoseConcentration? = null,
    val carbs: Carbs? = null,
    val bolusFood: FixedPointNumber? = null,
    val bolusFoodProgrammed: FixedPointNumber? = null,
    val bolusCorrection: FixedPointNumber? = null,
    val bolusCorrectionProgrammed: FixedPointNumber? = null,
    val bolusPump: FixedPointNumber? = null,
    val bolusPen: FixedPointNumber? = null,
    val penBasalInjection: FixedPointNumber? = null,
    val tempBasal: TempBasal? = null,
    val bodyWeight: Weight? = null,
    val bloodPressureReadings: BloodPressureReadings? = null,
    val activityType: ActivityType? = null,
    val activityDuration: Duration? = null,
    val activityIntensity: Int? = null,
    val steps: Int? = null,
    val hbA1C: HbA1c? = null,
    val ketones: GlucoseConcentration? = null,
    val mealDescriptionText: String? = null,
    val activityNote: String? = null,
    val note: String? = null,
    val pills: Collection<LogEntryPill> = emptyList(),
    val tags: List<ActivityTag> = emptyList(),
    val mealTags: List<MealTag> = emptyList(),
    val photos: Collection<LogEntryImage> = emptyList(),
    val location: LogEntryLocation? = null,
    val penExtension: PenExtension? = null,
    val bolusInsulinDeliveryDetailsExtension: BolusInsulinDeliveryDetailsExtension? = null,
    val bolusCalculatorOutputExtension: BolusCalculatorOutputExtension? = null,
    val verifications: Collection<Verification> = mutableSetOf(),
)
