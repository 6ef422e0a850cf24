/*
 * Holds the string keys that identify logbook tiles, together with a default display order and a
 * default hidden subset built from those keys. Every constant key appears exactly once in the
 * order list, and each hidden key is also in that list, so hiding a tile never removes it from the
 * ordering.
 */
package com.meldalio.logbook.tile

object Tile {
    const val CARBS = "kMSCarbohydratesTile"

    const val INSULIN_BOLUS = "kMSInsulinBolusTile"
    const val BOLUS_FOOD = "kMSBolusFoodTile"
    const val BOLUS_CORRECTION = "kMSBolusCorrectionTile"
    const val INSULIN_BASAL = "kMSInsulinBasalTile"

    const val BLOOD_GLUCOSE = "kMSBoodGlucoseTile"
    const val HBA1C = "kMSHbA1CTile"
    const val KETONE = "kMSKetoneTile"
    const val WEIGHT = "kMSBodyWeightTile"
    const val BLOOD_PRESSURE = "kMSBloodPressureTile"

    const val REMINDER = "kMSReminderTile"
    const val MEDICATION = "kMSMedicationTile"
    const val ACTIVITY = "kMSActivityTile"
    const val MEAL_NOTE = "kMSTextMealDescriptionTile"
    const val ACTIVITY_NOTE = "kMSTextActivityDescriptionTile"
    const val NOTES = "kMSNotesTile"
    const val LOCATION = "kMSLocation"
    const val STEPS = "kMSStepsTile"

    /**
     * PHOTO2 and TAG2 are vars with private setters, so they are not compile-time constants and
     * cannot be reassigned from outside. Neither appears in the order lists.
     */
    @Deprecated("")
    var PHOTO2 = "kMSImageTileSecond"
        private set
    const val PHOTO1 = "kMSImageTileFirst"

    const val TIME = "kMSTime"

    @Deprecated("")
    var TAG2 = "kMSTagTileSecond"
        private set
    const val TAG1 = "kMSTagTileFirst"
    const val NUTRITION_TAG = "kMSNutritionalTile"

    /**
     * Holds 22 keys in display order; the two deprecated keys are left out.
     */
    val PEN_AND_DEFAULT_TILE_ORDER = listOf(
        REMINDER,
        TIME,
        LOCATION,
        PHOTO1,
        BLOOD_GLUCOSE,

        CARBS,
        INSULIN_BOLUS,
        //insulin bolus tiles
        BOLUS_FOOD,
        BOLUS_CORRECTION,
        INSULIN_BASAL,

        MEDICATION,
        ACTIVITY,
        STEPS,
        BLOOD_PRESSURE,
        WEIGHT,
        TAG1,

        NUTRITION_TAG,
        HBA1C,
        KETONE,
        NOTES,
        MEAL_NOTE,
        ACTIVITY_NOTE
    )
    /**
     * Refers to the same list object, so pump and pen users always share one order.
     */
    val PUMP_TILE_ORDER = PEN_AND_DEFAULT_TILE_ORDER
    /**
     * Six keys start hidden but keep their places in the order list.
     */
    val DEFAULT_HIDDEN_TILES =
        listOf(
            MEDICATION,
            STEPS,
            HBA1C,
            WEIGHT,
            BLOOD_PRESSURE,
            KETONE
        )
}
