/*
 * Declares the read side of a log entry. Each optional measurement, insulin amount, note or
 * activity value comes as a LogValue carrying a verification state, while lists, extensions and
 * delivery details are plain values. Besides stored data, it exposes derived flags about
 * emptiness, validity, pen data and running boluses, which an implementation computes from its
 * entry. EditableEntry re-declares the stored properties as var, and LogEntryAdapter implements
 * both interfaces.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.activity.ActivityIntensity
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.logentry.core.BolusCalculatorOutputExtension
import com.meldalio.logbook.common.logentry.core.LogEntryImage
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.common.logentry.core.LogEntryPill
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentry.core.Verification
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime

/**
 * Read view of an entry. An optional field that is missing is a null LogValue.
 */
interface ReadonlyEntry {
    /**
     * Identifies the source entry; the adapter wraps the LogEntry id in
     * ReadonlyEntryId.LogEntryId.
     */
    val id: ReadonlyEntryId
    /**
     * The only LogValue property whose type is not nullable.
     */
    val dateTime: LogValue<ZonedDateTime>
    val bloodGlucose: LogValue<GlucoseConcentration>?
    val ketones: LogValue<GlucoseConcentration>?
    val hbA1C: LogValue<HbA1c>?
    val carbs: LogValue<Carbs>?
    val bolusCalculatorOutputExtension: BolusCalculatorOutputExtension?
    val bolusDeliveryType: BolusDeliveryType?
    val bolusDelayedDuration: Duration
    /**
     * The adapter reports zero rather than null here and for the delayed amount when no delivery
     * details exist.
     */
    val bolusImmediateInsulin: FixedPointNumber
    val bolusDelayedInsulin: FixedPointNumber
    val bolusTotal: LogValue<FixedPointNumber>?
    val bolusCorrection: LogValue<FixedPointNumber>?
    val bolusFood: LogValue<FixedPointNumber>?
    val bolusPump: LogValue<FixedPointNumber>?
    val bolusPen: LogValue<FixedPointNumber>?
    val bolusActivationType: BolusActivationType?
    val mealTags: List<MealTag>
    val activityType: LogValue<ActivityType>?
    val activityIntensity: LogValue<ActivityIntensity>?
    val activityDuration: LogValue<Duration>?
    val activityNote: LogValue<String>?
    val mealDescriptionText: LogValue<String>?
    val tags: List<ActivityTag>
    /**
     * Holds the same tags as tags, which the adapter wraps one by one as Unverified LogValues.
     */
    val tagValues: List<LogValue<ActivityTag>>
    val bodyWeight: LogValue<Weight>?
    val steps: LogValue<Int>?
    val bloodPressureReadings: LogValue<BloodPressureReadings>?
    val tempBasal: LogValue<TempBasal>?
    val airshotAmount: LogValue<FixedPointNumber>?
    val note: LogValue<String>?
    val location: LogEntryLocation?
    val pills: Collection<LogEntryPill>
    val photos: Collection<LogEntryImage>
    val injectionId: InjectionId?
    val pumpDeliveredEventReceived: Boolean
    val pumpProgrammedEventReceived: Boolean
    /**
     * Declared non-null; the adapter throws when its entry lacks a created time.
     */
    val createdTime: Instant
    val verifications: Collection<Verification>
    /**
     * In the adapter, this is false for an empty entry and otherwise requires every per-field
     * range check to pass.
     */
    val isValid: Boolean
    val isFoodInsulinVisibleToUser: Boolean
    val isCorrectionInsulinVisibleToUser: Boolean
    /**
     * In the adapter's emptiness check, blank texts count as absent and an emptied bolus delivery
     * extension does not count.
     */
    val isEmpty: Boolean
    val isManuallyChangedPenInjection: Boolean
    val isPenEntry: Boolean
    val wasImportedAsCompletePenInjection: Boolean
    val containsIncompletePenInjection: Boolean
    val containsEditablePenData: Boolean
    val containsUnsupportedPenData: Boolean
    val hasRunningBolus: Boolean
    val hasLaggingBolus: Boolean
    val hasLongRunningBolusType: Boolean
    val hasTempBasalRunning: Boolean
    /**
     * Null when the entry has no bolus delivery details extension.
     */
    val bolusLagTime: Duration?
    val insulinCategory: InsulinCategory?
    val penInsulinCategoryIsBasal: Boolean
    val penInsulinCategoryIsBolus: Boolean
    val penBasalInjection: LogValue<FixedPointNumber>?
    val usableForBolusAdvice: Boolean

    /**
     * A member extension, callable inside ReadonlyEntry scope; a null LogValue counts as not
     * verified.
     */
    fun <T> LogValue<T>?.isVerified(): Boolean = this?.isVerified == true
}
