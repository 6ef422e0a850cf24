/*
 * Presents the companion's mutable LogEntry through the ReadonlyEntry interface that the
 * validators read. Every overridden member forwards to current, which runs toEntityLogEntry and
 * then asReadonlyEntry with the stored feature provider, so no converted state is kept between
 * reads. The companion object builds views by taking the feature provider from the AppComponent
 * that Injectors resolves for the entry. It also unwraps a view back to the very LogEntry it
 * wraps; any other ReadonlyEntry unwraps to null.
 */
package com.meldalio.android.companion.entry

import com.meldalio.android.domain.LogEntry
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.android.toEntityLogEntry
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.asReadonlyEntry
import com.meldalio.logbook.objectgraph.AppComponent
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
 * The companion's LogEntry seen as a ReadonlyEntry for the built validators. Each read converts the
 * entry again, so a validator sees the values the companion's screens last wrote into it.
 */
class LiveReadonlyEntry(
    val logEntry: LogEntry,
    private val enabledFeatureProvider: EnabledFeatureProvider
) : ReadonlyEntry {

    /**
     * This getter has no backing field, so the whole entry is converted again on every access.
     * Reading n members therefore costs n conversions. Two reads can also disagree if a screen
     * edits logEntry between them, so values taken from separate reads need not describe one state
     * of the entry.
     */
    private val current: ReadonlyEntry
        get() = logEntry.toEntityLogEntry().asReadonlyEntry(enabledFeatureProvider)

    /**
     * From here to the end of the list, each member forwards to a fresh conversion and keeps the
     * interface's own type. A null result means the converted entry holds no such value.
     */
    override val id: ReadonlyEntryId get() = current.id
    override val dateTime: LogValue<ZonedDateTime> get() = current.dateTime
    override val bloodGlucose: LogValue<GlucoseConcentration>? get() = current.bloodGlucose
    override val ketones: LogValue<GlucoseConcentration>? get() = current.ketones
    override val hbA1C: LogValue<HbA1c>? get() = current.hbA1C
    override val carbs: LogValue<Carbs>? get() = current.carbs
    override val bolusCalculatorOutputExtension: BolusCalculatorOutputExtension? get() = current.bolusCalculatorOutputExtension
    override val bolusDeliveryType: BolusDeliveryType? get() = current.bolusDeliveryType
    /**
     * These three members are non-null, so the conversion supplies a value even when the entry has
     * no bolus. That value comes from the conversion, not from this class.
     */
    override val bolusDelayedDuration: Duration get() = current.bolusDelayedDuration
    override val bolusImmediateInsulin: FixedPointNumber get() = current.bolusImmediateInsulin
    override val bolusDelayedInsulin: FixedPointNumber get() = current.bolusDelayedInsulin
    override val bolusTotal: LogValue<FixedPointNumber>? get() = current.bolusTotal
    override val bolusCorrection: LogValue<FixedPointNumber>? get() = current.bolusCorrection
    override val bolusFood: LogValue<FixedPointNumber>? get() = current.bolusFood
    override val bolusPump: LogValue<FixedPointNumber>? get() = current.bolusPump
    override val bolusPen: LogValue<FixedPointNumber>? get() = current.bolusPen
    override val bolusActivationType: BolusActivationType? get() = current.bolusActivationType
    /**
     * Lists and collections come from a new conversion each time, so two reads may return
     * different objects with equal contents.
     */
    override val mealTags: List<MealTag> get() = current.mealTags
    override val activityType: LogValue<ActivityType>? get() = current.activityType
    override val activityIntensity: LogValue<ActivityIntensity>? get() = current.activityIntensity
    override val activityDuration: LogValue<Duration>? get() = current.activityDuration
    override val activityNote: LogValue<String>? get() = current.activityNote
    override val mealDescriptionText: LogValue<String>? get() = current.mealDescriptionText
    override val tags: List<ActivityTag> get() = current.tags
    override val tagValues: List<LogValue<ActivityTag>> get() = current.tagValues
    override val bodyWeight: LogValue<Weight>? get() = current.bodyWeight
    override val steps: LogValue<Int>? get() = current.steps
    override val bloodPressureReadings: LogValue<BloodPressureReadings>? get() = current.bloodPressureReadings
    override val tempBasal: LogValue<TempBasal>? get() = current.tempBasal
    override val airshotAmount: LogValue<FixedPointNumber>? get() = current.airshotAmount
    override val note: LogValue<String>? get() = current.note
    override val location: LogEntryLocation? get() = current.location
    override val pills: Collection<LogEntryPill> get() = current.pills
    override val photos: Collection<LogEntryImage> get() = current.photos
    override val injectionId: InjectionId? get() = current.injectionId
    override val pumpDeliveredEventReceived: Boolean get() = current.pumpDeliveredEventReceived
    override val pumpProgrammedEventReceived: Boolean get() = current.pumpProgrammedEventReceived
    /**
     * Non-null, so every conversion yields a created time.
     */
    override val createdTime: Instant get() = current.createdTime
    override val verifications: Collection<Verification> get() = current.verifications
    /**
     * Validity is worked out again on every call, so it follows edits made after this view was
     * created. A result a caller keeps can go stale.
     */
    override val isValid: Boolean get() = current.isValid
    override val isFoodInsulinVisibleToUser: Boolean get() = current.isFoodInsulinVisibleToUser
    override val isCorrectionInsulinVisibleToUser: Boolean get() = current.isCorrectionInsulinVisibleToUser
    override val isEmpty: Boolean get() = current.isEmpty
    override val isManuallyChangedPenInjection: Boolean get() = current.isManuallyChangedPenInjection
    override val isPenEntry: Boolean get() = current.isPenEntry
    override val wasImportedAsCompletePenInjection: Boolean get() = current.wasImportedAsCompletePenInjection
    override val containsIncompletePenInjection: Boolean get() = current.containsIncompletePenInjection
    override val containsEditablePenData: Boolean get() = current.containsEditablePenData
    override val containsUnsupportedPenData: Boolean get() = current.containsUnsupportedPenData
    override val hasRunningBolus: Boolean get() = current.hasRunningBolus
    override val hasLaggingBolus: Boolean get() = current.hasLaggingBolus
    override val hasLongRunningBolusType: Boolean get() = current.hasLongRunningBolusType
    override val hasTempBasalRunning: Boolean get() = current.hasTempBasalRunning
    /**
     * Unlike bolusDelayedDuration, this can be null, and a null from the conversion passes through
     * unchanged.
     */
    override val bolusLagTime: Duration? get() = current.bolusLagTime
    override val insulinCategory: InsulinCategory? get() = current.insulinCategory
    override val penInsulinCategoryIsBasal: Boolean get() = current.penInsulinCategoryIsBasal
    override val penInsulinCategoryIsBolus: Boolean get() = current.penInsulinCategoryIsBolus
    override val penBasalInjection: LogValue<FixedPointNumber>? get() = current.penBasalInjection
    override val usableForBolusAdvice: Boolean get() = current.usableForBolusAdvice

    /**
     * The JvmStatic functions are visible to Java callers as static methods. of and logEntryOf
     * round-trip: logEntryOf(of(e)) returns the same instance e for any non-null e, and an entry
     * built any other way gives null.
     */
    companion object {
        /**
         * The view over logEntry with the app graph's enabled feature provider; null for a null
         * entry, as the validators take.
         */
        @JvmStatic
        fun of(logEntry: LogEntry?): LiveReadonlyEntry? =
            logEntry?.let { LiveReadonlyEntry(it, enabledFeatureProvider(it)) }

        /** The companion's LogEntry behind a validator's entry, or null when it holds none. */
        @JvmStatic
        fun logEntryOf(entry: ReadonlyEntry?): LogEntry? = (entry as? LiveReadonlyEntry)?.logEntry

        /**
         * Resolves the AppComponent for the given target through Injectors and returns its
         * enabledFeatureProvider. of fixes this provider into the new view, and every later
         * conversion reuses it. If the injector returns something that is not an AppComponent, the
         * cast throws ClassCastException.
         */
        private fun enabledFeatureProvider(target: Any): EnabledFeatureProvider =
            (Injectors.get<Any>(InjectorArgs(target, AppComponent::class)) as AppComponent).enabledFeatureProvider
    }
}
