/*
 * Saves an in-progress new log entry as a JSON string and rebuilds it later. Encoding flattens
 * each log value of an EditableEntry into NewEntrySavedState, with every measurement as a plain
 * number in one fixed unit and every time or duration as ISO text. Decoding parses that JSON,
 * rebuilds a LogEntry from its id and timestamps, turns it into an EditableEntry through
 * asEditableEntry and copies each stored field back. Verification state is never stored, so every
 * restored value comes back unverified.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.activity.ActivityIntensity
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import kotlinx.serialization.Serializable
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.toIntWithScale
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.BolusCalculatorOutputExtension
import com.meldalio.logbook.common.logentry.core.ClassifiedLogEntryImage
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryImage
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.logentry.core.dawn.asEditableEntry
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.monitoring.log.Log
import kotlinx.serialization.json.Json
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime

/**
 * Each field name carries the unit its number is stored in. Nullable fields default to null and
 * lists to empty, so kotlinx.serialization can still decode JSON in which those keys are missing.
 */
@Serializable
data class NewEntrySavedState(
    val id: String,
    val createdTime: String,
    val dateTime: String,
    val bloodGlucoseMgDl: Double? = null,
    val carbsGrams: Double? = null,
    val bolusFood: SavedInsulin? = null,
    val bolusCorrection: SavedInsulin? = null,
    val bolusPump: SavedInsulin? = null,
    val bolusPen: SavedInsulin? = null,
    val penBasalInjection: SavedInsulin? = null,
    val bolusCalculatorOutput: SavedBolusCalculatorOutput? = null,
    val tempBasal: SavedTempBasal? = null,
    val bodyWeightKg: Double? = null,
    val bloodPressureMmHg: SavedBloodPressure? = null,
    val activityType: ActivityType? = null,
    val activityDuration: String? = null,
    val activityIntensity: ActivityIntensity? = null,
    val steps: Int? = null,
    val hbA1cMmolPerMol: Double? = null,
    val ketonesMgDl: Double? = null,
    val mealDescriptionText: String? = null,
    val activityNote: String? = null,
    val note: String? = null,
    val pills: List<SavedPill> = emptyList(),
    val tags: List<ActivityTag> = emptyList(),
    val mealTags: List<MealTag> = emptyList(),
    val photos: List<SavedPhoto> = emptyList(),
    val location: SavedLocation? = null,
)

/**
 * Only entries whose id is a LogEntryId are saved. Any other id kind makes the when return null,
 * and the ?.let then skips encoding, so the function returns null.
 */
fun EditableEntry.encodeAsNewEntry(): String? {
    /**
     * Copying id into a local lets the is-check smart cast it, which is needed to read id.value.
     */
    return when (val id = id) {
        is ReadonlyEntryId.LogEntryId -> this.toSavedState(id.value)
        else -> null
    }?.let { Json.encodeToString(NewEntrySavedState.serializer(), it) }
}

/** Returns null and reports the error if the saved state can't be restored. */
fun String.decodeAsNewEntry(
    enabledFeatureProvider: EnabledFeatureProvider
): EditableEntry? {
    // Parse errors thrown by Json and by the ZonedDateTime, Instant and Duration parsers inside
    // toEditableEntry are all caught here. A malformed string is logged and turns into null
    // instead of an exception.
    return runCatching {
        Json.decodeFromString(NewEntrySavedState.serializer(), this).toEditableEntry(enabledFeatureProvider)
    }
        .onFailure { Log.logNonFatalCrash(it, "error while restoring the new entry") }
        .getOrNull()
}

/**
 * The values set by asEditableEntry act as defaults. Each non-null saved field overwrites its
 * value, while null fields and empty lists leave the default in place, so an empty saved list
 * never clears a list the new entry starts with.
 */
private fun NewEntrySavedState.toEditableEntry(enabledFeatureProvider: EnabledFeatureProvider): EditableEntry {
    return LogEntry(
        id = id,
        dateTime = ZonedDateTime.parse(dateTime),
        createdTime = Instant.parse(createdTime)
    ).asEditableEntry(enabledFeatureProvider).also { entry ->
        this.bloodGlucoseMgDl?.let {
            // The number was written by toSavedState through toMgDL, so it is read back as mg/dL
            // whatever unit the user entered. For example, 5.5 mmol/L saved as about 99 mg/dL
            // comes back as that mg/dL value.
            entry.bloodGlucose = unverified(GlucoseConcentration.fromMgDl(it.toDouble()))
        }
        this.carbsGrams?.let {
            entry.carbs = unverified(Carbs.fromG(it.toDouble()))
        }

        this.bolusFood?.let { entry.bolusFood = it.toLogValue() }
        this.bolusCorrection?.let { entry.bolusCorrection = it.toLogValue() }
        this.bolusPump?.let { entry.bolusPump = it.toLogValue() }
        this.bolusPen?.let { entry.bolusPen = it.toLogValue() }
        this.penBasalInjection?.let { entry.penBasalInjection = it.toLogValue() }
        this.bolusCalculatorOutput?.let { entry.bolusCalculatorOutputExtension = it.toExtension() }

        this.tempBasal?.let {
            // The duration text comes from Duration.toString, so 30 minutes is stored as "PT30M"
            // and parsed back to 30 minutes. The percent is copied unchanged.
            entry.tempBasal = unverified(TempBasal(Duration.parse(it.duration), it.percent))
        }
        this.bodyWeightKg?.let {
            entry.bodyWeight = unverified(Weight.from(it.toDouble(), WeightUnit.KG))
        }

        this.bloodPressureMmHg?.let {
            // Both readings were saved in mmHg by toSavedState, so one unit serves for systolic
            // and diastolic alike.
            val unit = BloodPressureUnit.MMHG
            val systolic = BloodPressure.from(it.systolic, unit)
            val diastolic = BloodPressure.from(it.diastolic, unit)
            entry.bloodPressureReadings = unverified(BloodPressureReadings(systolic, diastolic))
        }

        this.activityType?.let { entry.activityType = unverified(it) }
        // Duration.parse throws on text that is not ISO-8601. runCatching in decodeAsNewEntry
        // catches it, and the whole restore then returns null.
        this.activityDuration?.let { entry.activityDuration = unverified(Duration.parse(it)) }
        this.activityIntensity?.let { entry.activityIntensity = unverified(it) }
        this.steps?.let { entry.steps = unverified(it) }

        this.hbA1cMmolPerMol?.let {
            entry.hbA1C = unverified(HbA1c.fromMmolPerMol(it.toDouble()))
        }
        this.ketonesMgDl?.let {
            // Ketones are stored with the glucose concentration type, so they go through the same
            // mg/dL conversion as blood glucose.
            entry.ketones = unverified(GlucoseConcentration.fromMgDl(it.toDouble()))
        }

        this.mealDescriptionText?.let { entry.mealDescriptionText = unverified(it) }
        this.activityNote?.let { entry.activityNote = unverified(it) }
        this.note?.let { entry.note = unverified(it) }

        // Saved pills are rebuilt with toPill only when there are any, so the entry keeps its own
        // default list otherwise.
        if (pills.isNotEmpty()) {
            entry.pills = pills.map { it.toPill() }
        }

        if (tags.isNotEmpty()) {
            entry.tags = tags
        }

        if (mealTags.isNotEmpty()) {
            entry.mealTags = mealTags
        }

        if (photos.isNotEmpty()) {
            entry.photos = photos.map { it.toImage() }
        }

        this.location?.let {
            entry.location = it.toLocation()
        }
    }
}

/** Wraps a restored value as not yet verified. */
private fun <T> unverified(value: T): LogValue<T> = LogValue(value, VerificationState.Unverified)

/**
 * The value and scale were written by toSavedInsulin. Converting scale back to UInt restores the
 * same fixed-point precision that was stored.
 */
private fun SavedInsulin.toLogValue() = unverified(FixedPointNumber(value, scale.toUInt()))

/**
 * Only the value inside each LogValue is kept, and its verification state is dropped. Units are
 * fixed here (mg/dL, grams, kg, mmHg, mmol/mol), and toEditableEntry must read them back in the
 * same units. The id is passed in because only the LogEntryId branch of encodeAsNewEntry supplies
 * a plain string. A location without coordinates saves both latitude and longitude as null.
 */
private fun EditableEntry.toSavedState(id: String) = NewEntrySavedState(
    id = id,
    createdTime = createdTime.toString(),
    dateTime = dateTime.value.toString(),
    bloodGlucoseMgDl = this.bloodGlucose?.value?.toMgDL()?.value,
    carbsGrams = this.carbs?.value?.toGrams()?.value,
    bolusFood = this.bolusFood?.toSavedInsulin(),
    bolusCorrection = this.bolusCorrection?.toSavedInsulin(),
    bolusPump = this.bolusPump?.toSavedInsulin(),
    bolusPen = this.bolusPen?.toSavedInsulin(),
    penBasalInjection = this.penBasalInjection?.toSavedInsulin(),
    bolusCalculatorOutput = this.bolusCalculatorOutputExtension?.toSaved(),
    tempBasal = this.tempBasal?.value?.let { SavedTempBasal(duration = it.duration.toString(), percent = it.percent) },
    bodyWeightKg = this.bodyWeight?.value?.toKg()?.value,
    bloodPressureMmHg = this.bloodPressureReadings?.value?.let { SavedBloodPressure(systolic = it.systolic.toMmHg().value, diastolic = it.diastolic.toMmHg().value) },
    activityType = this.activityType?.value,
    activityDuration = this.activityDuration?.value?.toString(),
    activityIntensity = this.activityIntensity?.value,
    steps = this.steps?.value,
    hbA1cMmolPerMol = this.hbA1C?.value?.toMmolPerMol()?.value,
    ketonesMgDl = this.ketones?.value?.toMgDL()?.value,
    mealDescriptionText = this.mealDescriptionText?.value,
    activityNote = this.activityNote?.value,
    note = this.note?.value,
    pills = this.pills.map { logEntryPill -> SavedPill(name = logEntryPill.name, amount = logEntryPill.amount) },
    tags = this.tags,
    mealTags = this.mealTags,
    photos = this.photos.map { it.toSaved() },
    location = this.location?.let { SavedLocation(
        name = it.name,
        latitude = it.latitudeLongitude?.first,
        longitude = it.latitudeLongitude?.second,
        type = it.type
    ) }
)

/**
 * The number is stored as an integer at its own scale together with that scale as an Int. Keeping
 * both lets decoding rebuild the number exactly, with no floating-point rounding.
 */
private fun LogValue<FixedPointNumber>.toSavedInsulin(): SavedInsulin {
    return SavedInsulin(value.toIntWithScale(value.scale), scale = value.scale.toInt())
}
/**
 * Every calculator field is copied one to one. Only dateOfCalculation changes form and is stored
 * as its toString text.
 */
private fun BolusCalculatorOutputExtension.toSaved() = SavedBolusCalculatorOutput(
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
    dateOfCalculation = dateOfCalculation.toString(),
    bolusCalculatorVersion = bolusCalculatorVersion
)

/**
 * Every image keeps its id and its taken and uploaded times. Only a ClassifiedLogEntryImage also
 * carries a model id and the probability of each meal tag.
 */
private fun LogEntryImage.toSaved(): SavedPhoto {
    // The safe cast gives null for a plain image, which then saves a null model id and an empty
    // classification list.
    val classifiedPhoto = this as? ClassifiedLogEntryImage
    val photo = this

    return SavedPhoto(
        id = photo.id,
        takenAt = photo.takenAt,
        uploadedAt = photo.uploadedAt,

        classificationModelId = classifiedPhoto?.tagClassification?.modelId,
        classification = (classifiedPhoto?.tagClassification?.classification ?: emptyList())
            .map { probability ->
                SavedMealTagProbability(
                    mealTag = probability.mealTag,
                    probability = probability.probability
                )
            }
    )
}
