package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.activity.ActivityIntensity
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import kotlinx.serialization.Serializable

/**
 * Only id, createdTime and dateTime have no default, so decoding throws if any is missing. Other
 * keys absent from the input fall back to null or an empty list. Renaming a property changes its
 * serialized key. Units are fixed by the names, such as mg/dL or kg.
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
