/*
 * Defines string keys identifying each kind of log entry tile, plus default tile orders for
 * pen-or-default and pump setups and the set of tiles hidden by default. The two order lists hold
 * the same 21 keys and differ only in where MEAL_NOTE and NUTRITION_TAG sit.
 */
package com.meldalio.logbook.common.logentrytile


object Tile {
    const val PHOTO1 = "kMSImageTileFirst"

    val PHOTO2 = "kMSImageTileSecond"
    const val CARBS = "kMSCarbohydratesTile"
    const val TAG1 = "kMSTagTileFirst"

    val TAG2 = "kMSTagTileSecond"
    const val NUTRITION_TAG = "kMSNutritionalTile"
    const val BOLUS_CORRECTION = "kMSBolusCorrectionTile"
    const val BOLUS_FOOD = "kMSBolusFoodTile"
    const val INSULIN_BOLUS = "kMSInsulinBolusTile"
    const val INSULIN_BASAL = "kMSInsulinBasalTile"
    const val BLOOD_GLUCOSE = "kMSBoodGlucoseTile"
    const val KETONE = "kMSKetoneTile"
    const val HBA1C = "kMSHbA1CTile"
    const val MEDICATION = "kMSMedicationTile"
    const val ACTIVITY = "kMSActivityTile"
    const val STEPS = "kMSStepsTile"
    const val BLOOD_PRESSURE = "kMSBloodPressureTile"
    const val WEIGHT = "kMSBodyWeightTile"
    const val NOTES = "kMSNotesTile"
    const val REMINDER = "kMSReminderTile"
    const val LOCATION = "kMSLocation"
    const val TIME = "kMSTime"

    const val MEAL_NOTE = "kMSTextMealDescriptionTile"

    const val ACTIVITY_NOTE = "kMSTextActivityDescriptionTile"

    /**
     * Neither order list contains PHOTO2, TAG2 or ACTIVITY_NOTE; here the meal description and
     * nutrition tag follow blood glucose directly.
     */
    val PEN_AND_DEFAULT_TILE_ORDER: List<String> = listOf(
        Tile.REMINDER,
        Tile.TIME,
        Tile.LOCATION,
        Tile.PHOTO1,
        Tile.BLOOD_GLUCOSE,
        Tile.MEAL_NOTE,
        Tile.NUTRITION_TAG,
        Tile.CARBS,
        Tile.INSULIN_BOLUS,
        Tile.BOLUS_FOOD,
        Tile.BOLUS_CORRECTION,
        Tile.INSULIN_BASAL,
        Tile.MEDICATION,
        Tile.ACTIVITY,
        Tile.STEPS,
        Tile.BLOOD_PRESSURE,
        Tile.WEIGHT,
        Tile.TAG1,
        Tile.HBA1C,
        Tile.KETONE,
        Tile.NOTES
    )

    /**
     * Pump order moves NUTRITION_TAG after TAG1 and puts MEAL_NOTE last; every other key keeps the
     * same relative order as the pen list.
     */
    val PUMP_TILE_ORDER: List<String> = listOf(
        Tile.REMINDER,
        Tile.TIME,
        Tile.LOCATION,
        Tile.PHOTO1,
        Tile.BLOOD_GLUCOSE,
        Tile.CARBS,
        Tile.INSULIN_BOLUS,
        Tile.BOLUS_FOOD,
        Tile.BOLUS_CORRECTION,
        Tile.INSULIN_BASAL,
        Tile.MEDICATION,
        Tile.ACTIVITY,
        Tile.STEPS,
        Tile.BLOOD_PRESSURE,
        Tile.WEIGHT,
        Tile.TAG1,
        Tile.NUTRITION_TAG,
        Tile.HBA1C,
        Tile.KETONE,
        Tile.NOTES,
        Tile.MEAL_NOTE
    )

    @JvmField
    val DEFAULT_HIDDEN_TILES: List<String> = listOf(
        Tile.PHOTO1,
        Tile.INSULIN_BASAL,
        Tile.ACTIVITY,
        Tile.WEIGHT,
        Tile.BLOOD_PRESSURE,
        Tile.NOTES,
        Tile.HBA1C,
        Tile.KETONE,
        Tile.STEPS,
        Tile.REMINDER,
        Tile.LOCATION
    )
}
