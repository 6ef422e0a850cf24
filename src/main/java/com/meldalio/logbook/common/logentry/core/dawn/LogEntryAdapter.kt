/*
 * Wraps a LogEntry as an editable view that knows about verification, and keeps an edited copy of
 * that entry. Construction reads every raw field once, pairs it with a VerificationState built
 * from the entry's verification records, and caches the result in a private field; the editable
 * properties' getters return those cached LogValues. Most setters update their cached value and
 * then replace the backing entry with a copy that holds the new raw value, so the logEntry
 * property returns the edited entry. Bolus delivery details live in a nested extension object,
 * which setters create on demand through ensureBolusExtension and then change in place. Emptiness,
 * validity and points are recomputed from the cached values each time they are read.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.activity.ActivityIntensity
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.BolusInsulinDeliveryDetailsExtension
import com.meldalio.logbook.common.logentry.core.LogEntry
import java.time.Duration
import mapping.mapVerificationAttribute
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.isParentEntryEditable
import com.meldalio.common.entity.insulin.wasManuallyChanged
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.logentry.core.BolusCalculatorOutputExtension
import com.meldalio.logbook.common.logentry.core.LogEntryImage
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.common.logentry.core.LogEntryPill
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentry.core.Verification
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.calculateLogPoints
import com.meldalio.logbook.common.logentry.core.containsIncompletePenInjection
import com.meldalio.logbook.common.logentry.core.containsUnsupportedPenData
import com.meldalio.logbook.common.logentry.core.getByAttribute
import com.meldalio.logbook.common.logentry.core.hasLaggingBolus
import com.meldalio.logbook.common.logentry.core.hasLongRunningBolusType
import com.meldalio.logbook.common.logentry.core.hasRunningBolus
import com.meldalio.logbook.common.logentry.core.hasTempBasalRunning
import com.meldalio.logbook.common.logentry.core.isAttributeVerified
import com.meldalio.logbook.common.logentry.core.isCorrectionInsulinVisibleToUser
import com.meldalio.logbook.common.logentry.core.isFoodInsulinVisibleToUser
import com.meldalio.logbook.common.logentry.core.penInsulinCategoryIsBasal
import com.meldalio.logbook.common.logentry.core.penInsulinCategoryIsBolus
import com.meldalio.logbook.common.logentry.core.verifiesDate
import com.meldalio.logbook.common.logentry.core.wasImportedAsCompletePenInjection
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.measurement.glucose.maximumGlucoseConcentrationValue
import com.meldalio.logbook.common.measurement.glucose.minimumGlucoseConcentrationValue
import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import java.time.Instant
import java.time.ZonedDateTime

/**
 * Each call builds a new adapter over the receiver. Edits are collected in the adapter's logEntry
 * property, which starts as the receiver and is replaced on each copy-based write.
 */
fun LogEntry.asEditableEntry(enabledFeatureProvider: EnabledFeatureProvider): EditableEntry {
    return LogEntryAdapter(this, enabledFeatureProvider)
}

/**
 * Builds the same adapter as asEditableEntry but exposes it only through the read interface. The
 * feature provider is still needed, because the emptiness and activity validity checks depend on
 * it.
 */
fun LogEntry.asReadonlyEntry(enabledFeatureProvider: EnabledFeatureProvider): ReadonlyEntry {
    return LogEntryAdapter(this, enabledFeatureProvider)
}

// True when no delivery information at all has been recorded in the extension.
private fun BolusInsulinDeliveryDetailsExtension.isEmpty(): Boolean =
    lagTime == Duration.ZERO &&
        userSelectedTotalBolus == null &&
        confirmedTotalBolus == null &&
        confirmedMealBolus == null &&
        confirmedCorrectionBolus == null &&
        !programEventReceived &&
        !deliveredEventReceived &&
        bolusDeliveryType == null &&
        bolusActivationType == null &&
        immediateInsulin == FixedPointNumber.ofCentis(0) &&
        delayedInsulin == FixedPointNumber.ofCentis(0) &&
        delayedDuration == Duration.ZERO &&
        bolusId == null

/**
 * Treats a missing extension the same as one whose fields are all at their zero, false or null
 * defaults. calculateIsEmpty relies on this, so an extension that was created and then emptied
 * does not stop an entry from counting as empty.
 */
internal fun BolusInsulinDeliveryDetailsExtension?.isNullOrEmpty(): Boolean =
    this == null || isEmpty()

// Maps the legacy numeric intensity to its ActivityIntensity; anything beyond 3 counts as all-out.
internal fun Int.toActivityIntensity(): ActivityIntensity = when (this) {
    // Values below 1, such as 0 or negatives, also fall to the else branch.
    1 -> ActivityIntensity.EASY_1
    2 -> ActivityIntensity.MODERATE_1
    3 -> ActivityIntensity.HARD_1
    else -> ActivityIntensity.ALL_OUT_1
}

/**
 * Collapses the finer intensity levels onto the legacy scale stored on LogEntry, so a round trip
 * loses the sub-level: MODERATE_2 is stored as 2 and reads back through toActivityIntensity as
 * MODERATE_1. Intensities not listed map to null, and the activityIntensity setter then stores no
 * legacy value.
 */
internal fun ActivityIntensity.toLegacyIntensity(): Int? = when (this) {
    ActivityIntensity.EASY_1,
    ActivityIntensity.EASY_2,
    ActivityIntensity.EASY_3 -> 1
    ActivityIntensity.MODERATE_1,
    ActivityIntensity.MODERATE_2,
    ActivityIntensity.MODERATE_3 -> 2
    ActivityIntensity.HARD_1,
    ActivityIntensity.HARD_2 -> 3
    else -> null
}

/**
 * The constructor parameter logEntry is visible only in initializers and the init block, where it
 * shadows the logEntry property. Inside getters and setters, logEntry means the property, which
 * returns the current backing entry.
 */
@Suppress("TooManyFunctions")
class LogEntryAdapter(
    logEntry: LogEntry,
    enabledFeatureProvider: EnabledFeatureProvider,
) : EditableEntry {

    /**
     * Holds the current edited entry and is replaced only through updateLogEntry. It must stay
     * declared above the init block, because createVerificationState reads it while init runs.
     */
    private var backingLogEntry: LogEntry = logEntry

    /**
     * Read once at construction, so a feature toggled later does not change this adapter's
     * emptiness or activity validation rules. Both features must be enabled for this to be true.
     */
    private val isPreDefinedActivitiesEnabled: Boolean =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE) &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACTIVITY_INSIGHTS_DATA_TYPES)

    /**
     * Throws NullPointerException when the wrapped entry has no createdTime.
     */
    override val createdTime: Instant
        get() = logEntry.createdTime!!

    /**
     * Set in the init block. The cached fields declared with = null start as null and are then
     * overwritten there, because they sit above init in declaration order.
     */
    private var _dateTime: LogValue<ZonedDateTime>
    override var dateTime: LogValue<ZonedDateTime>
        get() = _dateTime
        set(value) {
            _dateTime = value
            // This is the setter pattern most fields use. The LogValue, with whatever verification
            // state the caller passed, is kept only in the adapter. The entry copy receives just
            // the raw value, and its verification records stay unchanged.
            updateLogEntry(logEntry.copy(dateTime = value.value))
        }

    private var _bloodGlucose: LogValue<GlucoseConcentration>? = null
    override var bloodGlucose: LogValue<GlucoseConcentration>?
        get() = _bloodGlucose
        set(value) {
            _bloodGlucose = value
            // A null LogValue clears the raw field on the copy.
            updateLogEntry(logEntry.copy(bloodGlucose = value?.value))
        }

    private var _carbs: LogValue<Carbs>? = null
    override var carbs: LogValue<Carbs>?
        get() = _carbs
        set(value) {
            _carbs = value
            updateLogEntry(logEntry.copy(carbs = value?.value))
        }

    private var _bolusFood: LogValue<FixedPointNumber>? = null
    override var bolusFood: LogValue<FixedPointNumber>?
        get() = _bolusFood
        set(value) {
            _bolusFood = value
            // The food bolus is written to two entry fields: bolusFood always gets the value, and
            // bolusFoodProgrammed gets it only while it is unconfirmed. For an unconfirmed 2.5
            // units both fields hold 2.5. Once it is confirmed, bolusFoodProgrammed becomes null
            // and the extension's confirmedMealBolus holds 2.5.
            updateLogEntry(
                logEntry.copy(
                    bolusFood = value?.value,
                    bolusFoodProgrammed = value?.takeUnless { it.isConfirmed }?.value,
                )
            )
            // An extension is created only for a confirmed value. An unconfirmed or cleared value
            // reuses an existing extension but never adds one.
            val extension = if (value?.isConfirmed == true || logEntry.bolusInsulinDeliveryDetailsExtension != null) {
                ensureBolusExtension()
            } else {
                null
            }
            // An unconfirmed or null value clears confirmedMealBolus, so the init block's
            // precedence then falls back to bolusFood.
            extension?.confirmedMealBolus = value?.takeIf { it.isConfirmed }?.value
            // Clearing the last of food and correction also clears the user-selected total, while
            // the confirmed total is kept. bolusCorrection here is the cached value.
            if (value == null && bolusCorrection == null && extension != null) {
                extension.userSelectedTotalBolus = null
            }
        }

    private var _bolusCorrection: LogValue<FixedPointNumber>? = null
    override var bolusCorrection: LogValue<FixedPointNumber>?
        get() = _bolusCorrection
        set(value) {
            _bolusCorrection = value
            // Mirrors the bolusFood setter, using bolusCorrectionProgrammed and the extension's
            // confirmedCorrectionBolus.
            updateLogEntry(
                logEntry.copy(
                    bolusCorrection = value?.value,
                    bolusCorrectionProgrammed = value?.takeUnless { it.isConfirmed }?.value,
                )
            )
            val extension = if (value?.isConfirmed == true || logEntry.bolusInsulinDeliveryDetailsExtension != null) {
                ensureBolusExtension()
            } else {
                null
            }
            extension?.confirmedCorrectionBolus = value?.takeIf { it.isConfirmed }?.value
            // Same rule as in the bolusFood setter, checked against the cached food value.
            if (value == null && bolusFood == null && extension != null) {
                extension.userSelectedTotalBolus = null
            }
        }

    private var _bolusTotal: LogValue<FixedPointNumber>? = null
    override var bolusTotal: LogValue<FixedPointNumber>?
        get() = _bolusTotal
        set(value) {
            // Setting a value always yields an extension. Clearing only touches an existing one,
            // so clearing on an entry without an extension changes no field.
            val extension = if (value != null) {
                ensureBolusExtension()
            } else {
                logEntry.bolusInsulinDeliveryDetailsExtension
            }
            // A total is stored either as confirmed or as user selected, never both
            if (extension != null) {
                if (value == null) {
                    extension.confirmedTotalBolus = null
                    extension.userSelectedTotalBolus = null
                } else if (value.isConfirmed) {
                    extension.confirmedTotalBolus = value.value
                    extension.userSelectedTotalBolus = null
                } else {
                    extension.confirmedTotalBolus = null
                    extension.userSelectedTotalBolus = value.value
                }
            }
            // Attaches the extension to a fresh copy of the entry. When the value was null and no
            // extension existed, this writes null back.
            updateLogEntry(logEntry.copy(bolusInsulinDeliveryDetailsExtension = extension))
        }

    private var _bolusCalculatorOutputExtension: BolusCalculatorOutputExtension? = null
    override var bolusCalculatorOutputExtension: BolusCalculatorOutputExtension?
        get() = _bolusCalculatorOutputExtension
        set(value) {
            // The calculator output is stored as given, without a verification state.
            _bolusCalculatorOutputExtension = value
            updateLogEntry(logEntry.copy(bolusCalculatorOutputExtension = value))
        }

    private var _bolusPump: LogValue<FixedPointNumber>? = null
    override var bolusPump: LogValue<FixedPointNumber>?
        get() = _bolusPump
        set(value) {
            _bolusPump = value
            updateLogEntry(logEntry.copy(bolusPump = value?.value))
        }

    private var _bolusPen: LogValue<FixedPointNumber>? = null
    override var bolusPen: LogValue<FixedPointNumber>?
        get() = _bolusPen
        set(value) {
            _bolusPen = value
            updateLogEntry(logEntry.copy(bolusPen = value?.value))
        }

    private var _penBasalInjection: LogValue<FixedPointNumber>? = null
    override var penBasalInjection: LogValue<FixedPointNumber>?
        get() = _penBasalInjection
        set(value) {
            _penBasalInjection = value
            updateLogEntry(logEntry.copy(penBasalInjection = value?.value))
        }

    private var _tempBasal: LogValue<TempBasal>? = null
    override var tempBasal: LogValue<TempBasal>?
        get() = _tempBasal
        set(value) {
            _tempBasal = value
            updateLogEntry(logEntry.copy(tempBasal = value?.value))
        }

    private var _bodyWeight: LogValue<Weight>? = null
    override var bodyWeight: LogValue<Weight>?
        get() = _bodyWeight
        set(value) {
            _bodyWeight = value
            updateLogEntry(logEntry.copy(bodyWeight = value?.value))
        }

    private var _bloodPressureReadings: LogValue<BloodPressureReadings>? = null
    override var bloodPressureReadings: LogValue<BloodPressureReadings>?
        get() = _bloodPressureReadings
        set(value) {
            _bloodPressureReadings = value
            updateLogEntry(logEntry.copy(bloodPressureReadings = value?.value))
        }

    private var _activityDuration: LogValue<Duration>? = null
    override var activityDuration: LogValue<Duration>?
        get() = _activityDuration
        set(value) {
            _activityDuration = value
            updateLogEntry(logEntry.copy(activityDuration = value?.value))
        }

    private var _activityIntensity: LogValue<ActivityIntensity>? = null
    override var activityIntensity: LogValue<ActivityIntensity>?
        get() = _activityIntensity
        set(value) {
            _activityIntensity = value
            // Stores the intensity as a legacy number; for example, HARD_2 becomes 3.
            updateLogEntry(logEntry.copy(activityIntensity = value?.value?.toLegacyIntensity()))
        }

    private var _activityType: LogValue<ActivityType>? = null
    override var activityType: LogValue<ActivityType>?
        get() = _activityType
        set(value) {
            _activityType = value
            updateLogEntry(logEntry.copy(activityType = value?.value))
        }

    private var _steps: LogValue<Int>? = null
    override var steps: LogValue<Int>?
        get() = _steps
        set(value) {
            _steps = value
            updateLogEntry(logEntry.copy(steps = value?.value))
        }

    private var _hbA1C: LogValue<HbA1c>? = null
    override var hbA1C: LogValue<HbA1c>?
        get() = _hbA1C
        set(value) {
            _hbA1C = value
            updateLogEntry(logEntry.copy(hbA1C = value?.value))
        }

    private var _ketones: LogValue<GlucoseConcentration>? = null
    override var ketones: LogValue<GlucoseConcentration>?
        get() = _ketones
        set(value) {
            _ketones = value
            updateLogEntry(logEntry.copy(ketones = value?.value))
        }

    private var _mealDescriptionText: LogValue<String>? = null
    override var mealDescriptionText: LogValue<String>?
        get() = _mealDescriptionText
        set(value) {
            _mealDescriptionText = value
            updateLogEntry(logEntry.copy(mealDescriptionText = value?.value))
        }

    private var _activityNote: LogValue<String>? = null
    override var activityNote: LogValue<String>?
        get() = _activityNote
        set(value) {
            _activityNote = value
            updateLogEntry(logEntry.copy(activityNote = value?.value))
        }

    private var _note: LogValue<String>? = null
    override var note: LogValue<String>?
        get() = _note
        set(value) {
            _note = value
            updateLogEntry(logEntry.copy(note = value?.value))
        }

    private var _pills: Collection<LogEntryPill>
    override var pills: Collection<LogEntryPill>
        get() = _pills
        set(value) {
            _pills = value
            updateLogEntry(logEntry.copy(pills = value))
        }

    private var _tags: List<ActivityTag>
    override var tags: List<ActivityTag>
        get() = _tags
        set(value) {
            _tags = value
            updateLogEntry(logEntry.copy(tags = value))
        }

    override val tagValues: List<LogValue<ActivityTag>>
        get() = tags.map { tag ->
            LogValue(
                value = tag,
                verificationState = VerificationState.Unverified,
            )
        }

    private var _mealTags: List<MealTag>
    override var mealTags: List<MealTag>
        get() = _mealTags
        set(value) {
            _mealTags = value
            updateLogEntry(logEntry.copy(mealTags = value))
        }

    private var _photos: Collection<LogEntryImage>
    override var photos: Collection<LogEntryImage>
        get() = _photos
        set(value) {
            _photos = value
            updateLogEntry(logEntry.copy(photos = value))
        }

    private var _location: LogEntryLocation? = null
    override var location: LogEntryLocation?
        get() = _location
        set(value) {
            _location = value
            updateLogEntry(logEntry.copy(location = value))
        }

    private var _airshotAmount: LogValue<FixedPointNumber>? = null
    override var airshotAmount: LogValue<FixedPointNumber>?
        get() = _airshotAmount
        set(value) {
            _airshotAmount = value
            // The airshot lives in the pen extension and is changed in place. Without a pen
            // extension, the value stays only in the adapter and the entry keeps no airshot.
            logEntry.penExtension?.airshotAmount = value?.value
            updateLogEntry(logEntry.copy(penExtension = logEntry.penExtension))
        }

    private var _bolusDeliveryType: BolusDeliveryType? = null
    override var bolusDeliveryType: BolusDeliveryType?
        get() = _bolusDeliveryType
        set(value) {
            _bolusDeliveryType = value
            // Clearing on an entry without a bolus delivery extension returns early, so no
            // extension is created just to hold null.
            if (value == null && logEntry.bolusInsulinDeliveryDetailsExtension == null) {
                return
            }
            ensureBolusExtension().bolusDeliveryType = value
        }

    private var _bolusActivationType: BolusActivationType? = null
    override var bolusActivationType: BolusActivationType?
        get() = _bolusActivationType
        set(value) {
            _bolusActivationType = value
            // Same early return as in the bolusDeliveryType setter.
            if (value == null && logEntry.bolusInsulinDeliveryDetailsExtension == null) {
                return
            }
            ensureBolusExtension().bolusActivationType = value
        }

    /**
     * Null when the entry has no bolus delivery extension. It is read from the entry each time
     * rather than cached.
     */
    override val bolusLagTime: Duration?
        get() = logEntry.bolusInsulinDeliveryDetailsExtension?.lagTime

    private var _bolusImmediateInsulin: FixedPointNumber
    override var bolusImmediateInsulin: FixedPointNumber
        get() = _bolusImmediateInsulin
        set(value) {
            _bolusImmediateInsulin = value
            // Writing any value, zero included, creates the extension when it is missing. The
            // delayed insulin, delayed duration and both pump event flags behave the same way.
            ensureBolusExtension().immediateInsulin = value
        }

    private var _bolusDelayedInsulin: FixedPointNumber
    override var bolusDelayedInsulin: FixedPointNumber
        get() = _bolusDelayedInsulin
        set(value) {
            _bolusDelayedInsulin = value
            ensureBolusExtension().delayedInsulin = value
        }

    private var _bolusDelayedDuration: Duration
    override var bolusDelayedDuration: Duration
        get() = _bolusDelayedDuration
        set(value) {
            _bolusDelayedDuration = value
            ensureBolusExtension().delayedDuration = value
        }

    private var _injectionId: InjectionId? = null
    override var injectionId: InjectionId?
        get() = _injectionId
        set(value) {
            _injectionId = value
            // Same early return as in the bolusDeliveryType setter; a set id goes to the
            // extension's bolusId.
            if (value == null && logEntry.bolusInsulinDeliveryDetailsExtension == null) {
                return
            }
            ensureBolusExtension().bolusId = value
        }

    private var _pumpProgrammedEventReceived: Boolean = false
    override var pumpProgrammedEventReceived: Boolean
        get() = _pumpProgrammedEventReceived
        set(value) {
            _pumpProgrammedEventReceived = value
            ensureBolusExtension().programEventReceived = value
        }

    private var _pumpDeliveredEventReceived: Boolean = false
    override var pumpDeliveredEventReceived: Boolean
        get() = _pumpDeliveredEventReceived
        set(value) {
            _pumpDeliveredEventReceived = value
            ensureBolusExtension().deliveredEventReceived = value
        }

    override val verifications: Collection<Verification>
        get() = logEntry.verifications

    /**
     * Defaults to true when there is no bolus delivery extension.
     */
    override val usableForBolusAdvice: Boolean
        get() = logEntry.bolusInsulinDeliveryDetailsExtension?.usableForAdvice ?: true

    override val hasTempBasalRunning: Boolean
        get() = logEntry.hasTempBasalRunning()

    override val hasRunningBolus: Boolean
        get() = logEntry.hasRunningBolus()

    override val hasLaggingBolus: Boolean
        get() = logEntry.hasLaggingBolus()

    override val hasLongRunningBolusType: Boolean
        get() = logEntry.hasLongRunningBolusType()

    /**
     * False when there is no pen extension or it has no current origins.
     */
    override val containsEditablePenData: Boolean
        get() = logEntry.penExtension?.currentOrigins?.isParentEntryEditable() == true

    /**
     * Decided only by whether a pen extension is present.
     */
    override val isPenEntry: Boolean
        get() = logEntry.penExtension != null

    override val penInsulinCategoryIsBolus: Boolean
        get() = logEntry.penInsulinCategoryIsBolus

    override val penInsulinCategoryIsBasal: Boolean
        get() = logEntry.penInsulinCategoryIsBasal

    override val isFoodInsulinVisibleToUser: Boolean
        get() = logEntry.isFoodInsulinVisibleToUser

    override val isCorrectionInsulinVisibleToUser: Boolean
        get() = logEntry.isCorrectionInsulinVisibleToUser

    override val isEmpty: Boolean
        get() = calculateIsEmpty()

    override val isValid: Boolean
        get() = calculateIsValid()

    /**
     * False when there is no pen extension or it has no current origins.
     */
    override val isManuallyChangedPenInjection: Boolean
        get() = logEntry.penExtension?.currentOrigins?.wasManuallyChanged() == true

    override val containsUnsupportedPenData: Boolean
        get() = logEntry.containsUnsupportedPenData()

    override val containsIncompletePenInjection: Boolean
        get() = logEntry.containsIncompletePenInjection()

    override val wasImportedAsCompletePenInjection: Boolean
        get() = logEntry.wasImportedAsCompletePenInjection()

    /**
     * The pen extension's insulin type takes precedence. If it is absent or yields no category,
     * any raw bolus field gives BOLUS, then a pen basal dose gives BASAL, and otherwise the result
     * is null. For example, bolusFood 3 with penBasalInjection 10 and no pen extension gives
     * BOLUS. Programmed-only bolus fields are not consulted.
     */
    override val insulinCategory: InsulinCategory?
        get() = logEntry.penExtension?.insulinType?.insulinCategory
            ?: when {
                logEntry.bolusPump != null ||
                    logEntry.bolusFood != null ||
                    logEntry.bolusCorrection != null ||
                    logEntry.bolusPen != null ->
                    InsulinCategory.BOLUS

                logEntry.penBasalInjection != null -> InsulinCategory.BASAL
                else -> null
            }

    override val id: ReadonlyEntryId
        get() = ReadonlyEntryId.LogEntryId(logEntry.id)

    /**
     * Runs after backingLogEntry and isPreDefinedActivitiesEnabled are set, so the
     * createVerificationState calls below already see the entry's verification records.
     */
    init {
        // The date-time value also receives its own instant as the LogValue date.
        _dateTime = LogValue(
            value = logEntry.dateTime,
            verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.DATETIME)) {
                createVerificationState(VerificationAttribute.DATETIME)
            } else {
                VerificationState.Unverified
            },
            date = logEntry.dateTime.toInstant(),
        )

        // This is the pattern for the simple fields. A missing raw value gives a null LogValue. A
        // present one is Verified only when the entry marks its attribute as verified and a
        // matching verification record exists; otherwise it is Unverified.
        _bloodGlucose = logEntry.bloodGlucose?.let { bgValue ->
            LogValue(
                value = bgValue,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.BLOOD_GLUCOSE)) {
                    createVerificationState(VerificationAttribute.BLOOD_GLUCOSE)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        _carbs = logEntry.carbs?.let { carbsValue ->
            LogValue(
                value = carbsValue,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.CARBS)) {
                    createVerificationState(VerificationAttribute.CARBS)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        // Precedence is the extension's confirmed meal bolus, then bolusFood, then
        // bolusFoodProgrammed. For example, with only bolusFoodProgrammed = 1.5, the value is 1.5
        // and isConfirmed is false.
        val initialBolusFood = logEntry.bolusInsulinDeliveryDetailsExtension?.confirmedMealBolus
            ?: logEntry.bolusFood ?: logEntry.bolusFoodProgrammed

        val isSaveBolusFood = logEntry.isAttributeVerified(VerificationAttribute.BOLUS_FOOD)

        // A verified attribute without any amount still yields a LogValue of 0, so its
        // verification is kept.
        _bolusFood = if (initialBolusFood != null || isSaveBolusFood) {
            LogValue(
                value = initialBolusFood ?: FixedPointNumber.ofCentis(0),
                verificationState = if (isSaveBolusFood) {
                    createVerificationState(VerificationAttribute.BOLUS_FOOD)
                } else {
                    VerificationState.Unverified
                },
                isConfirmed = logEntry.bolusInsulinDeliveryDetailsExtension?.confirmedMealBolus != null,
            )
        } else {
            null
        }

        // Same precedence as for food: confirmedCorrectionBolus, then bolusCorrection, then
        // bolusCorrectionProgrammed.
        val initialBolusCorrection = logEntry.bolusInsulinDeliveryDetailsExtension?.confirmedCorrectionBolus
            ?: logEntry.bolusCorrection ?: logEntry.bolusCorrectionProgrammed

        val isSafeBolusCorrection = logEntry.isAttributeVerified(VerificationAttribute.BOLUS_CORRECTION)

        _bolusCorrection = if (initialBolusCorrection != null || isSafeBolusCorrection) {
            LogValue(
                value = initialBolusCorrection ?: FixedPointNumber.ofCentis(0),
                verificationState = if (isSafeBolusCorrection) {
                    createVerificationState(VerificationAttribute.BOLUS_CORRECTION)
                } else {
                    VerificationState.Unverified
                },
                isConfirmed = logEntry.bolusInsulinDeliveryDetailsExtension?.confirmedCorrectionBolus != null,
            )
        } else {
            null
        }

        // The total comes only from the extension, confirmed before user-selected. With no
        // extension and no verified BOLUS_TOTAL, the total is null.
        val initialTotalBolus = logEntry.bolusInsulinDeliveryDetailsExtension?.confirmedTotalBolus
            ?: logEntry.bolusInsulinDeliveryDetailsExtension?.userSelectedTotalBolus

        val isTotalBolusSafe = logEntry.isAttributeVerified(VerificationAttribute.BOLUS_TOTAL)

        _bolusTotal = if (initialTotalBolus != null || isTotalBolusSafe) {
            LogValue(
                value = initialTotalBolus ?: FixedPointNumber.ofCentis(0),
                verificationState = if (isTotalBolusSafe) {
                    createVerificationState(VerificationAttribute.BOLUS_TOTAL)
                } else {
                    VerificationState.Unverified
                },
                isConfirmed = logEntry.bolusInsulinDeliveryDetailsExtension?.confirmedTotalBolus != null,
            )
        } else {
            null
        }

        _bolusCalculatorOutputExtension = logEntry.bolusCalculatorOutputExtension

        _bolusPump = logEntry.bolusPump?.let { pumpValue ->
            LogValue(
                value = pumpValue,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.BOLUS_PUMP)) {
                    createVerificationState(VerificationAttribute.BOLUS_PUMP)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        _bolusPen = logEntry.bolusPen?.let { penValue ->
            LogValue(
                value = penValue,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.BOLUS_PEN)) {
                    createVerificationState(VerificationAttribute.BOLUS_PEN)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        _penBasalInjection = logEntry.penBasalInjection?.let { basalValue ->
            LogValue(
                value = basalValue,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.BASAL_PEN)) {
                    createVerificationState(VerificationAttribute.BASAL_PEN)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        _tempBasal = logEntry.tempBasal?.let { tempBasal ->
            LogValue(
                value = tempBasal,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.TEMP_BASAL_PERCENTAGE)) {
                    createVerificationState(VerificationAttribute.TEMP_BASAL_PERCENTAGE)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        _bodyWeight = logEntry.bodyWeight?.let { bodyWeightValue ->
            LogValue(
                value = bodyWeightValue,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.BODY_WEIGHT)) {
                    createVerificationState(VerificationAttribute.BODY_WEIGHT)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        // Systolic and diastolic share one LogValue, and only the verified ones of the two
        // attributes are passed on. If neither is verified the state is Unverified; if one is
        // verified, the Verified state has one description.
        _bloodPressureReadings = logEntry.bloodPressureReadings?.let { bloodPressureValue ->
            LogValue(
                value = bloodPressureValue,
                verificationState = createVerificationState(listOf(
                    VerificationAttribute.BLOOD_PRESSURE_SYSTOLIC,
                    VerificationAttribute.BLOOD_PRESSURE_DIASTOLIC
                ).filter { logEntry.isAttributeVerified(it) }),
            )
        }

        // Duration, intensity and type all take their verification from the single ACTIVITY
        // attribute.
        _activityDuration = logEntry.activityDuration?.let { durationValue ->
            LogValue(
                value = durationValue,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.ACTIVITY)) {
                    createVerificationState(VerificationAttribute.ACTIVITY)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        // The raw intensity is a legacy number; for example, 2 becomes MODERATE_1 and 7 becomes
        // ALL_OUT_1.
        _activityIntensity = logEntry.activityIntensity?.let { activityIntensityValue ->
            LogValue(
                value = activityIntensityValue.toInt().toActivityIntensity(),
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.ACTIVITY)) {
                    createVerificationState(VerificationAttribute.ACTIVITY)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        _activityType = logEntry.activityType?.let { activityTypeValue ->
            LogValue(
                value = activityTypeValue,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.ACTIVITY)) {
                    createVerificationState(VerificationAttribute.ACTIVITY)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        _steps = logEntry.steps?.let { stepsValue ->
            LogValue(
                value = stepsValue.toInt(),
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.STEPS)) {
                    createVerificationState(VerificationAttribute.STEPS)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        _hbA1C = logEntry.hbA1C?.let { hbA1cValue ->
            LogValue(
                value = hbA1cValue,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.HBA1C)) {
                    createVerificationState(VerificationAttribute.HBA1C)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        _ketones = logEntry.ketones?.let { ketonesValue ->
            LogValue(
                value = ketonesValue,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.KETONES)) {
                    createVerificationState(VerificationAttribute.KETONES)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        _mealDescriptionText = logEntry.mealDescriptionText?.let { mealDescriptionTextValue ->
            LogValue(
                value = mealDescriptionTextValue,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.CARBS_NOTE)) {
                    createVerificationState(VerificationAttribute.CARBS_NOTE)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        _activityNote = logEntry.activityNote?.let { activityNoteValue ->
            LogValue(
                value = activityNoteValue,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.ACTIVITY_NOTE)) {
                    createVerificationState(VerificationAttribute.ACTIVITY_NOTE)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        _note = logEntry.note?.let { noteValue ->
            LogValue(
                value = noteValue,
                verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.GENERAL_NOTE)) {
                    createVerificationState(VerificationAttribute.GENERAL_NOTE)
                } else {
                    VerificationState.Unverified
                },
            )
        }

        // Pills, tags, meal tags, photos and location are taken as stored, without a verification
        // state.
        _pills = logEntry.pills
        _tags = logEntry.tags
        _mealTags = logEntry.mealTags
        _photos = logEntry.photos
        _location = logEntry.location

        // Only pen entries carry an airshot; without a pen extension it stays null.
        _airshotAmount = logEntry.penExtension
            ?.airshotAmount
            ?.let { dose ->
                LogValue(
                    value = dose,
                    verificationState = if (logEntry.isAttributeVerified(VerificationAttribute.PEN_AIRSHOT_AMOUNT)) {
                        createVerificationState(VerificationAttribute.PEN_AIRSHOT_AMOUNT)
                    } else {
                        VerificationState.Unverified
                    },
                )
            }

        // When the entry has no bolus delivery extension, delivery details fall back to null
        // types, zero insulin, zero duration, no injection id and false event flags.
        _bolusDeliveryType = logEntry.bolusInsulinDeliveryDetailsExtension?.bolusDeliveryType
        _bolusActivationType = logEntry.bolusInsulinDeliveryDetailsExtension?.bolusActivationType
        _bolusImmediateInsulin = logEntry.bolusInsulinDeliveryDetailsExtension
            ?.immediateInsulin ?: FixedPointNumber.ofCentis(0)

        _bolusDelayedInsulin = logEntry.bolusInsulinDeliveryDetailsExtension
            ?.delayedInsulin ?: FixedPointNumber.ofCentis(0)

        _bolusDelayedDuration = logEntry.bolusInsulinDeliveryDetailsExtension
            ?.delayedDuration ?: Duration.ZERO

        _injectionId = logEntry.bolusInsulinDeliveryDetailsExtension?.bolusId

        _pumpProgrammedEventReceived = logEntry.bolusInsulinDeliveryDetailsExtension
            ?.programEventReceived ?: false

        _pumpDeliveredEventReceived = logEntry.bolusInsulinDeliveryDetailsExtension
            ?.deliveredEventReceived ?: false
    }

    /**
     * Returns the entry with all edits made so far.
     */
    val logEntry: LogEntry
        get() = backingLogEntry

    /**
     * The single point where the backing entry is replaced; every copy-based write goes through
     * it.
     */
    private fun updateLogEntry(newLogEntry: LogEntry) {
        backingLogEntry = newLogEntry
    }

    /**
     * Returns the existing extension, or attaches a new
     * DefaultBolusInsulinDeliveryDetailsExtension to a copy of the entry. Callers then set fields
     * on the returned object instead of copying the entry again.
     */
    private fun ensureBolusExtension(): BolusInsulinDeliveryDetailsExtension {
        var bolusExtension = logEntry.bolusInsulinDeliveryDetailsExtension
        if(bolusExtension == null) {
            bolusExtension = DefaultBolusInsulinDeliveryDetailsExtension()
            updateLogEntry(
                logEntry.copy(
                    bolusInsulinDeliveryDetailsExtension = bolusExtension
                )
            )
        }
        return bolusExtension
    }

    private fun createVerificationState(attribute: VerificationAttribute) =
        createVerificationState(listOf(attribute))

    /**
     * Absent glucose is valid. A present value must lie within the inclusive minimum and maximum
     * concentration bounds.
     */
    private fun isBloodGlucoseValid(): Boolean =
        bloodGlucose?.value
            ?.let { value -> value <= maximumGlucoseConcentrationValue && value >= minimumGlucoseConcentrationValue } ?: true

    /**
     * Checked in grams from 0 to 600 inclusive, so 600 g passes and 600.5 g fails; absent carbs
     * are valid.
     */
    private fun isCarbsValid(): Boolean =
        carbs?.value
            ?.to(CarbsUnit.Grams)
            ?.toFloat()
            ?.let { value -> value in 0f..600f } ?: true

    /**
     * Each insulin amount checked here and below (food, correction, pump, pen and basal pen) must
     * be from 0 to 500 inclusive when present.
     */
    private fun isBolusFoodValid(): Boolean =
        bolusFood?.value
            ?.toFloat()
            ?.let { value -> value in 0f..500f } ?: true

    private fun isBolusCorrectionValid(): Boolean =
        bolusCorrection?.value
            ?.toFloat()
            ?.let { value -> value in 0f..500f } ?: true

    private fun isBolusPumpValid(): Boolean =
        bolusPump?.value
            ?.toFloat()
            ?.let { value -> value in 0f..500f } ?: true

    private fun isBolusPenValid(): Boolean =
        bolusPen?.value
            ?.toFloat()
            ?.let { value -> value in 0f..500f } ?: true

    private fun isPenBasalInjectionValid(): Boolean =
        penBasalInjection?.value
            ?.toFloat()
            ?.let { value -> value in 0f..500f } ?: true

    /**
     * Checked in kilograms from 1 to 600 inclusive, so a weight of 0.5 kg fails.
     */
    private fun isBodyWeightValid(): Boolean =
        bodyWeight?.value
            ?.to(WeightUnit.KG)
            ?.toFloat()
            ?.let { value -> value in 1f..600f } ?: true

    /**
     * Both pressures are converted to whole mmHg before the inclusive ranges are checked: systolic
     * 40 to 300 and diastolic 20 to 200.
     */
    private fun isBloodPressureReadingsValid(): Boolean =
        bloodPressureReadings?.value
            ?.let { value ->
                val systolic = value.systolic.to(BloodPressureUnit.MMHG).toInt()
                val diastolic = value.diastolic.to(BloodPressureUnit.MMHG).toInt()
                systolic in 40..300 && diastolic in 20..200
            } ?: true

    /**
     * A present duration must be above 0 and at most 13 hours (46800 s), compared on whole
     * seconds, so 500 ms fails. Without a duration, predefined activities accept the entry only if
     * no activity type is set; otherwise a missing duration is fine.
     */
    private fun isActivityDurationValid(): Boolean =
        activityDuration?.value?.let { value -> value.seconds > 0 && value.seconds <= 13 * 3600 }
            ?: if (isPreDefinedActivitiesEnabled) {
                activityType?.value == null
            } else {
                true
            }

    private fun isActivityIntensityValid(): Boolean =
        activityIntensity?.value?.let { ActivityIntensity.entries.contains(it) } ?: true

    private fun isActivityTypeValid(): Boolean =
        activityType?.value?.let { ActivityType.entries.contains(it) } ?: true

    /**
     * Steps must be from 1 to 100000 inclusive when present.
     */
    private fun isStepsValid(): Boolean =
        steps?.value?.let { it >= 1 && it <= 100000 } ?: true

    /**
     * Checked in mmol/mol from 20 to 300 inclusive.
     */
    private fun isHbA1CValid(): Boolean =
        hbA1C?.value
            ?.to(HbA1cUnit.MMOL_PER_MOL)
            ?.toFloat()
            ?.let { value -> value in 20f..300f } ?: true

    /**
     * Checked in mmol/L from 0 to 10 inclusive.
     */
    private fun isKetonesValid(): Boolean =
        ketones?.value
            ?.to(GlucoseConcentrationUnit.MMOL_L)
            ?.toFloat()
            ?.let { value -> value in 0f..10f } ?: true

    /**
     * Texts here and below are limited to 140 characters as counted by String.length; null and
     * empty texts pass.
     */
    private fun isMealDescriptionTextValid(): Boolean =
        mealDescriptionText?.value?.let { value -> value.length <= 140 } ?: true

    private fun isActivityNoteValid(): Boolean =
        activityNote?.value?.let { value -> value.length <= 140 } ?: true

    private fun isNoteValid(): Boolean =
        note?.value?.let { value -> value.length <= 140 } ?: true


    /**
     * With predefined activities, the type and intensity are checked as well; without them, only
     * duration and note are checked.
     */
    private fun isActivityValid(): Boolean {
        return if (isPreDefinedActivitiesEnabled) {
            isActivityTypeValid() &&
                isActivityDurationValid() &&
                isActivityIntensityValid() &&
                isActivityNoteValid()
        } else {
            isActivityDurationValid() &&
                isActivityNoteValid()
        }
    }

    /**
     * An entry counts as empty only when all three groups are empty. A blank meal description or
     * note counts as missing, so a note made only of spaces leaves the entry empty.
     */
    private fun calculateIsEmpty(): Boolean {
        val isValueEmpty: Boolean =
            bloodGlucose == null
                && carbs == null
                && bolusFood == null
                && bolusCorrection == null
                && bolusPump == null
                && bolusPen == null
                && penBasalInjection == null
                && tempBasal == null
                && bodyWeight == null
                && bloodPressureReadings == null
                && isActivityEmpty
                && steps == null
                && hbA1C == null
                && ketones == null
                && (mealDescriptionText?.value?.isBlank() ?: true)
                && (note?.value?.isBlank() ?: true)

        val isListEmpty: Boolean =
            pills.isEmpty()
                && tags.isEmpty()
                && mealTags.isEmpty()
                && photos.isEmpty()

        // Any pen extension makes the entry non-empty. A bolus delivery extension counts only if
        // one of its fields differs from its default.
        val isEntryEmpty: Boolean =
            logEntry.penExtension == null
                && logEntry.bolusInsulinDeliveryDetailsExtension.isNullOrEmpty()
                && logEntry.bolusCalculatorOutputExtension == null

        return isValueEmpty && isListEmpty && isEntryEmpty
    }

    /**
     * With predefined activities only the type decides, so a duration or note alone counts as no
     * activity. Otherwise a duration or a non-blank note is enough.
     */
    private val isActivityEmpty: Boolean
        get() =
            if (isPreDefinedActivitiesEnabled) {
                activityType == null
            } else {
                activityDuration == null && (activityNote?.value?.isBlank() ?: true)
            }

    /**
     * An empty entry is never valid. Otherwise every per-field check must pass, and missing fields
     * pass by default.
     */
    private fun calculateIsValid(): Boolean {
        return if (isEmpty) {
            false
        } else {
            isBloodGlucoseValid() &&
                isCarbsValid() &&
                isBolusFoodValid() &&
                isBolusCorrectionValid() &&
                isBolusPumpValid() &&
                isBolusPenValid() &&
                isPenBasalInjectionValid() &&
                isBodyWeightValid() &&
                isHbA1CValid() &&
                isKetonesValid() &&
                isStepsValid() &&
                isBloodPressureReadingsValid() &&
                isMealDescriptionTextValid() &&
                isActivityValid() &&
                isNoteValid()
        }
    }

    /**
     * Each flag needs the field to be present and valid, so an out-of-range value earns nothing
     * for that field. Temp basal counts only with a positive duration, and the lists contribute
     * their sizes to calculateLogPoints.
     */
    internal fun calculatePoints(): Int =
        calculateLogPoints(
            hasBloodGlucose = bloodGlucose != null && isBloodGlucoseValid(),
            hasCarbs = carbs != null && isCarbsValid(),
            hasBolus = hasBolus &&
                isBolusFoodValid() &&
                isBolusCorrectionValid() &&
                isBolusPumpValid() &&
                isBolusPenValid(),
            hasBasalInjection = penBasalInjection != null && isPenBasalInjectionValid(),
            hasTempBasal = tempBasal?.value?.let { it.duration > Duration.ZERO } ?: false,
            hasBodyWeight = bodyWeight != null && isBodyWeightValid(),
            hasBloodPressure = bloodPressureReadings != null && isBloodPressureReadingsValid(),
            hasActivityDuration = activityDuration != null && isActivityDurationValid(),
            hasSteps = steps != null && isStepsValid(),
            hasHbA1c = hbA1C != null && isHbA1CValid(),
            hasKetones = ketones != null && isKetonesValid(),
            hasMealDescription = mealDescriptionText != null && isMealDescriptionTextValid(),
            hasActivityNote = activityNote != null && isActivityNoteValid(),
            hasNote = note != null && isNoteValid(),
            hasLocation = location != null,
            pillCount = pills.size,
            tagCount = tags.size,
            mealTagCount = mealTags.size,
            photoCount = photos.size,
        )

    /**
     * Looks up one verification per attribute, skipping attributes without a record. If none is
     * found the state is Unverified; otherwise it is Verified, with one description per found
     * record in attribute order.
     */
    private fun createVerificationState(attributes: List<VerificationAttribute>): VerificationState {
        val verifications = attributes.mapNotNull { attribute ->
            logEntry.verifications.getByAttribute(attribute)
        }
        if (verifications.isEmpty()) {
            return VerificationState.Unverified
        }
        // One description per attribute that has a verification; missing source fields become empty strings
        val descriptions = attributes.mapNotNull { attribute ->
            logEntry.verifications.getByAttribute(attribute)?.let { verification ->
                VerificationDescription(
                    logEntry.dateTime,
                    verification.verifiesDate,
                    mapVerificationAttribute(attribute),
                    verification.sourceClass ?: "",
                    verification.sourceType ?: "",
                    verification.sourceId ?: "",
                    verification.recordReference ?: "",
                )
            }
        }
        return VerificationState.Verified(descriptions)
    }
}
