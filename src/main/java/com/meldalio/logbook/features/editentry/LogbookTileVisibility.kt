/*
 * Decides whether an edit-entry tile is hidden by checking both the user's hidden list and whether
 * the entry has data for that tile. A tile the user hid still shows if it holds content, and
 * unknown tags count as empty.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry

object LogbookTileVisibility {

    private fun isTileEmpty(tag: Any?, entry: EditableEntry): Boolean = when (tag) {
        "kMSLocation" -> entry.location == null
        "kMSImageTileFirst" -> entry.photos.isEmpty()
        "kMSBoodGlucoseTile" -> entry.bloodGlucose?.value == null
        "kMSCarbohydratesTile" -> entry.carbs?.value == null
        "kMSTextMealDescriptionTile" -> entry.mealDescriptionText?.value == null
        "kMSActivityTile" -> entry.activityDuration?.value == null &&
                entry.activityNote?.value == null &&
                entry.activityIntensity?.value == null
        "kMSHbA1CTile" -> entry.hbA1C?.value == null
        "kMSKetoneTile" -> entry.ketones?.value == null
        "kMSStepsTile" -> entry.steps?.value == null
        "kMSBodyWeightTile" -> entry.bodyWeight?.value == null
        "kMSNotesTile" -> entry.note?.value == null
        "kMSBloodPressureTile" -> entry.bloodPressureReadings?.value == null
        "kMSMedicationTile" -> entry.pills.isEmpty()
        "kMSNutritionalTile" -> entry.mealTags.isEmpty()
        "kMSBolusFoodTile" -> !entry.areFoodAndCorrectionVerified()

        else -> true
    }

    internal fun shouldTileBeHidden(
        tag: Any?,
        entry: EditableEntry,
        hiddenTiles: Collection<String>
    ): Boolean {
        val visibilityDisabled = tag in hiddenTiles
        val tileContentEmpty = isTileEmpty(tag, entry)
        // Both conditions are required, so a hidden tile with data, such as a saved carbs value,
        // stays visible.
        return visibilityDisabled && tileContentEmpty
    }
}
