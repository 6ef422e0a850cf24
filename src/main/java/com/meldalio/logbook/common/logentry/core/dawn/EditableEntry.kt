/*
 * Declares the writable form of ReadonlyEntry. Every property listed here re-declares a read-only
 * property of ReadonlyEntry as var, so whoever holds an EditableEntry can change the values that
 * readers see on the same object. Properties that are not re-declared stay read-only, such as id,
 * tagValues, createdTime, verifications and the derived flags. In LogEntryAdapter, most writes
 * land either on a fresh copy of the wrapped LogEntry or on that entry's bolus delivery extension.
 */
package com.meldalio.logbook.common.logentry.core.dawn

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
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.Duration
import java.time.ZonedDateTime

interface EditableEntry : ReadonlyEntry {
    /**
     * dateTime is the only LogValue here that cannot be null; the adapter builds its verification
     * state from the DATETIME attribute.
     */
    override var dateTime: LogValue<ZonedDateTime>
    override var bloodGlucose: LogValue<GlucoseConcentration>?
    override var ketones: LogValue<GlucoseConcentration>?
    override var hbA1C: LogValue<HbA1c>?
    override var carbs: LogValue<Carbs>?
    override var bolusCalculatorOutputExtension: BolusCalculatorOutputExtension?

    override var bolusDeliveryType: BolusDeliveryType?
    override var bolusDelayedDuration: Duration
    /**
     * These are plain numbers rather than LogValues. The adapter reads zero when the entry has no
     * bolus delivery extension, and writing either one creates that extension.
     */
    override var bolusImmediateInsulin: FixedPointNumber
    override var bolusDelayedInsulin: FixedPointNumber
    /**
     * The total is kept in the bolus delivery extension, either as a confirmed amount or as a
     * user-selected one, depending on the LogValue's isConfirmed flag.
     */
    override var bolusTotal: LogValue<FixedPointNumber>?
    override var bolusCorrection: LogValue<FixedPointNumber>?
    override var bolusFood: LogValue<FixedPointNumber>?
    override var bolusPump: LogValue<FixedPointNumber>?
    override var bolusPen: LogValue<FixedPointNumber>?
    override var pumpDeliveredEventReceived: Boolean
    /**
     * Setting this flag, even to false, makes the adapter create a bolus delivery extension when
     * none exists.
     */
    override var pumpProgrammedEventReceived: Boolean
    override var note: LogValue<String>?
    override var location: LogEntryLocation?
    override var tags: List<ActivityTag>

    /**
     * The adapter stores intensity as a legacy number on the entry. Duration, intensity and type
     * share one ACTIVITY verification.
     */
    override var activityDuration: LogValue<Duration>?
    override var activityIntensity: LogValue<ActivityIntensity>?
    override var activityNote: LogValue<String>?
    override var activityType: LogValue<ActivityType>?
    override var bodyWeight: LogValue<Weight>?
    override var steps: LogValue<Int>?
    override var bloodPressureReadings: LogValue<BloodPressureReadings>?
    override var tempBasal: LogValue<TempBasal>?
    override var airshotAmount: LogValue<FixedPointNumber>?
    override var mealDescriptionText: LogValue<String>?
    override var mealTags: List<MealTag>
    /**
     * Pills and photos carry no per-item verification state.
     */
    override var pills: Collection<LogEntryPill>
    override var photos: Collection<LogEntryImage>
    /**
     * Stored as the bolus id of the delivery extension; clearing it on an entry without that
     * extension leaves the entry untouched.
     */
    override var injectionId: InjectionId?
    override var bolusActivationType: BolusActivationType?
    override var penBasalInjection: LogValue<FixedPointNumber>?
}
