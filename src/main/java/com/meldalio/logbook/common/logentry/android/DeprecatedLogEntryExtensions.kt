/*
 * Turns a mutable Android LogEntry into validated domain values and into the core LogEntry entity.
 * Each extension property passes one raw nullable column through a private parse or validate
 * helper, which returns null for absent or rejected values. toEntityLogEntry calls the same
 * helpers to build the core entity in one pass. The photos and pills accessors can write to the
 * receiver: they may assign an empty LinkedHashSet to mealImages or medications and initialise its
 * shallow copy before returning it.
 */
package com.meldalio.logbook.common.logentry.android

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.immutableVerifications
import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.logentry.core.BolusCalculatorOutputExtension
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.logentry.core.LogEntryImage
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.common.logentry.core.LogEntryPill
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentry.core.containsUnsupportedPenData
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.LinkedHashSet
import kotlin.math.pow
import kotlin.math.round

/**
 * True only when the single-value check and all four collections are empty; && skips the
 * collection checks when areSingleEntriesEmpty() is false.
 */
val LogEntry.areFieldsEmpty
    get() = areSingleEntriesEmpty() && areForeignCollectionsEmpty

/**
 * Null and empty count the same, so collections initialised to empty sets by photos or pills still
 * leave the entry empty.
 */
private val LogEntry.areForeignCollectionsEmpty
    get() = mealImages.isNullOrEmpty() &&
            tags.isNullOrEmpty() &&
            medications.isNullOrEmpty() &&
            nutritionalConstituents.isNullOrEmpty()

/**
 * The raw float is read as mmol/mol; zero, negative or null give no reading.
 */
val LogEntry.hba1c: HbA1c?
    get() = validateHba1c(hbA1c)

/**
 * Zero is kept as a valid reading here, unlike glucose and HbA1c, which need a positive value.
 */
val LogEntry.ketonesReading: GlucoseConcentration?
    get() = validateKetones(ketones)

/**
 * Reading this property may mutate the entry; see getInitialisedPhotos.
 */
val LogEntry.photos: Collection<LogEntryImage>
    get() = getInitialisedPhotos(this)

val LogEntry.pills: Collection<LogEntryPill>
    get() = getInitialisedPills(this)

/**
 * exerciseDuration is taken as seconds, so 1800 becomes a 30-minute Duration; zero or negative
 * give null.
 */
val LogEntry.activityDuration: Duration?
    get() = validateActivityDuration(exerciseDuration)

/**
 * All four location columns decide together whether any location exists; see parseLocation for the
 * rules.
 */
val LogEntry.location: LogEntryLocation?
    get() = parseLocation(
        locationLatitude,
        locationLongitude,
        locationText,
        locationType
    )

/**
 * Builds the whole core entity first, so calling it also runs the pills and photos initialisation
 * on the receiver.
 */
fun LogEntry.containsUnsupportedPenData(): Boolean =
    toEntityLogEntry().containsUnsupportedPenData()

/**
 * The stored value is read as mg/dL; 0 and negative values mean no reading.
 */
val LogEntry.bloodGlucose: GlucoseConcentration?
    get() = bloodGlucoseMeasurement.let { glucoseMeasurement ->
        if (glucoseMeasurement != null && glucoseMeasurement > 0) {
            GlucoseConcentration.fromMgDl(glucoseMeasurement)
        } else {
            null
        }
    }

val LogEntry.carbs: Carbs?
    get() = parseCarbs(mealCarbohydrates)

val LogEntry.bodyWeightReading: Weight?
    get() = parseBodyWeight(bodyWeight)

/**
 * Both values must be present and positive, otherwise there is no reading at all.
 */
val LogEntry.bloodPressureReadings: BloodPressureReadings?
    get() = parseBloodPressure(bloodPressureSystolic, bloodPressureDiastolic)

/**
 * The first init call covers an existing medications set. Only when both the copy and medications
 * are null is an empty set assigned and init run again, so callers get an empty collection rather
 * than null. If medications was non-null but the copy is still null, the branch is skipped and the
 * method throws.
 */
private fun getInitialisedPills(logEntry: LogEntry): Collection<LogEntryPill> {
    logEntry.initMedicationShallowCopyIfNotInited()
    if (logEntry.logEntryMedicationShallowCopy == null && logEntry.medications == null) {
        logEntry.medications = LinkedHashSet()
        logEntry.initMedicationShallowCopyIfNotInited()
    }
    return logEntry.logEntryMedicationShallowCopy ?: run {
        throw IllegalStateException("Failed to initialize LogEntry verifications")
    }
}


/**
 * For example, 48F becomes 48 mmol/mol, while 0F becomes null.
 */
private fun validateHba1c(hba1c: Float?): HbA1c? {
    return if (hba1c != null && hba1c > 0F) {
        HbA1c.from(hba1c.toDouble(), HbA1cUnit.MMOL_PER_MOL)
    } else {
        null
    }

}

private fun validateActivityDuration(
    exerciseDuration: Int?
): Duration? {
    return if (exerciseDuration != null && exerciseDuration > 0) {
        Duration.ofSeconds(exerciseDuration.toLong())
    } else {
        null
    }
}

private fun validateKetones(ketones: Float?): GlucoseConcentration? {
    return if (ketones != null && ketones >= 0F) {
        GlucoseConcentration.fromMmolL(ketones.toDouble())
    } else {
        null
    }
}

/**
 * Either non-zero coordinate builds a pair, and the missing partner is filled with 0F: latitude
 * 52.5 with a null longitude gives (52.5, 0.0). Without coordinates, non-empty text or a known
 * type still yields a location whose pair is null. Null is returned only when both coordinates are
 * zero or null, the text is empty and the type is null or UNKNOWN.
 */
private fun parseLocation(
    locationLatitude: Float?,
    locationLongitude: Float?,
    locationText: String?,
    locationType: LocationType?
): LogEntryLocation? {
    // Zero is treated as unset, so a point at exactly 0,0 yields no coordinates.
    val latitudeAndLongitude = if (locationLatitude != null && locationLatitude != 0F) {
        Pair(locationLatitude, locationLongitude ?: 0F)
    } else if (locationLongitude != null && locationLongitude != 0F) {
        Pair(locationLatitude ?: 0F, locationLongitude)
    } else {
        null
    }
    return if (latitudeAndLongitude != null) {
        LogEntryLocation(
            locationText,
            latitudeAndLongitude,
            locationType ?: LocationType.UNKNOWN
        )
    } else if (!locationText.isNullOrEmpty()) {
        // latitudeAndLongitude is always null on this branch.
        LogEntryLocation(
            locationText,
            latitudeAndLongitude,
            locationType ?: LocationType.UNKNOWN
        )
    } else if (locationType != null && locationType != LocationType.UNKNOWN) {
        // The type is known here, so it is passed unchanged; the text is null or empty.
        LogEntryLocation(locationText, latitudeAndLongitude, locationType)
    } else {
        null
    }

}

/**
 * Both values are required. The duration is in seconds, and the percentage is not range-checked.
 */
private fun parseTempBasal(
    pumpTemporaryBasalDuration: Int?,
    pumpTemporaryBasalPercentage: Float?
): TempBasal? =
    if (pumpTemporaryBasalDuration != null && pumpTemporaryBasalPercentage != null) {
        TempBasal(
            Duration.ofSeconds(pumpTemporaryBasalDuration.toLong()),
            pumpTemporaryBasalPercentage.toDouble()
        )
    } else {
        null
    }

private fun parseBodyWeight(bodyWeight: Float?): Weight? {
    // Round to 3 digits after the decimal point
    val precision = 3.0
    // The factor is 1000.0, so 72.34567 kg becomes round(72345.67) = 72346, divided back to 72.346
    // kg.
    val factor: Double = 10.0.pow(precision)
    return if (bodyWeight != null) {
        // No lower bound is applied here, so zero or negative weights still produce a Weight.
        Weight.from(round(bodyWeight * factor) / factor, WeightUnit.KG)
    } else {
        null
    }
}

private fun parseBloodPressure(
    systolic: Int?,
    diastolic: Int?
): BloodPressureReadings? =
    if(systolic != null && diastolic != null && systolic > 0 && diastolic > 0) {
        BloodPressureReadings(
                systolic = BloodPressure.from(systolic, BloodPressureUnit.MMHG),
                diastolic = BloodPressure.from(diastolic, BloodPressureUnit.MMHG)
        )
    } else {
        null
    }

/**
 * Zero grams is a valid value; only negative or null values are dropped.
 */
private fun parseCarbs(mealCarbohydrates: Float?): Carbs? =
    if (mealCarbohydrates != null && mealCarbohydrates >= 0F) {
        Carbs.from(mealCarbohydrates, CarbsUnit.Grams)
    } else {
        null
    }

/**
 * Null passes straight through; any other value is converted by toInsulinAmount.
 */
private fun parseInsulinField(insulinField: Float?): FixedPointNumber? =
    insulinField?.toInsulinAmount()

/**
 * NaN is rejected so it never reaches FixedPointNumber.fromFloat.
 */
fun parseInsulinUnits(insulinUnits: Float?): FixedPointNumber? =
    if (insulinUnits != null && !insulinUnits.isNaN()) {
        FixedPointNumber.fromFloat(insulinUnits)
    } else {
        null
    }

/**
 * A null receiver gives an empty list instead of null, so mealTags is never null.
 */
private fun <T, R> List<T>?.mapOrEmpty(transform: (T) -> R): List<R> =
    this?.map(transform) ?: emptyList()

/**
 * Follows the same two-step initialisation as getInitialisedPills, for mealImages and their
 * shallow copy. It throws if the copy is still null.
 */
private fun getInitialisedPhotos(logEntry: LogEntry): Collection<LogEntryImage> {
    logEntry.initMealImagesShallowCopyIfNotInited()
    if (logEntry.logEntryImagesShallowCopy == null && logEntry.mealImages == null) {
        logEntry.mealImages = LinkedHashSet()
        logEntry.initMealImagesShallowCopyIfNotInited()
    }
    return logEntry.logEntryImagesShallowCopy ?: run {
        throw IllegalStateException("Failed to initialize LogEntry verifications")
    }
}

/**
 * Copies the Android bolus calculator output field by field into the core type, with no
 * validation.
 */
private fun com.meldalio.android.domain.logentry.boluscalculator.BolusCalculatorOutputExtension.toEntityBolusCalculatorOutputExtension(): BolusCalculatorOutputExtension =
    BolusCalculatorOutputExtension(
        recommendedMealBolus = recommendedMealBolus,
        recommendedCorrectionBolus = recommendedCorrectionBolus,
        recommendedCarbohydrates = recommendedCarbohydrates,
        correctionMealIncrease = correctionMealIncrease,
        correctionDeltaBloodGlucose = correctionDeltaBloodGlucose,
        currentlyAllowedBloodGlucose = currentlyAllowedBloodGlucose,
        currentDeltaBloodGlucose = currentDeltaBloodGlucose,
        maxAllowedBloodGlucose = maxAllowedBloodGlucose,
        currentBloodGlucoseTarget = currentBloodGlucoseTarget,
        agentId = agentId,
        dateOfCalculation = dateOfCalculation,
        bolusCalculatorVersion = bolusCalculatorVersion
    )

/**
 * dateWithOffset wins when present. Otherwise dateOfEntry is read as epoch seconds. Tag names go
 * to mapDeprecatedTags as a possibly null list. Meal tags drop constituents with null names, and a
 * null collection becomes an empty list. Reading pills and photos may initialise those collections
 * on this entry.
 */
fun LogEntry.toEntityLogEntry(): com.meldalio.logbook.common.logentry.core.LogEntry =
    com.meldalio.logbook.common.logentry.core.LogEntry(
        id = id,
        dateTime =
            dateWithOffset?.toZonedDateTime() ?: run {
                // A null offset falls back to UTC. An offset of 3600 keeps the same instant but
                // shows it at +01:00.
                ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(dateOfEntry.toLong()),
                    ZoneOffset.ofTotalSeconds(dateOfEntryUtcOffsetSeconds ?: 0)
                )
            },
        createdTime = createdAt?.let { Instant.ofEpochSecond(it.toLong()) },
        bloodGlucose = bloodGlucose,
        carbs = parseCarbs(mealCarbohydrates),
        bolusFood = mealBolus,
        bolusCorrection = correctionBolus,
        bolusPump = parseInsulinField(pumpBolusNormalUnits),
        bolusPen = parseInsulinField(penBolusInjectionUnits),
        penBasalInjection = parseInsulinField(penBasalInjectionUnits),
        tempBasal = parseTempBasal(pumpTemporaryBasalDuration, pumpTemporaryBasalPercentage),
        bodyWeight = parseBodyWeight(bodyWeight),
        bloodPressureReadings = bloodPressureReadings,
        activityDuration = validateActivityDuration(exerciseDuration),
        activityIntensity = exerciseIntensity,
        steps = stepsCount,
        hbA1C = validateHba1c(hbA1c),
        ketones = validateKetones(ketones),
        mealDescriptionText = mealDescriptionText,
        activityNote = exerciseDescriptionText,
        note = note,
        pills = pills,
        tags = tags?.map { it.name }.run { ActivityTag.mapDeprecatedTags(this) },
        mealTags = nutritionalConstituents?.mapNotNull { it.name }
            .mapOrEmpty { MealTag.fromDeprecatedTag(it) },
        photos = photos,
        location = parseLocation(locationLatitude, locationLongitude, locationText, locationType),
        penExtension = penExtension,
        bolusInsulinDeliveryDetailsExtension = bolusInsulinDeliveryDetailsExtension,
        bolusCalculatorOutputExtension = bolusCalculatorOutputExtension?.toEntityBolusCalculatorOutputExtension(),
        verifications = immutableVerifications
    )
