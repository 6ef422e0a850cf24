/*
 * Lists the kinds of tile, grouped by comments into log entry, report and purely technical kinds.
 */
package com.meldalio.logbook.tilefamily;

public enum TileType {

	// log entry tiles
    BLOOD_GLUCOSE,
    CARBS,
    ACTIVITY,
    NOTES,
    MEAL_NOTE,
    ACTIVITY_NOTE,
    STEPS,
    WEIGHT,
	BLOOD_PRESSURE,
	NUTRITION_TAG,
	HBA1C,

    // report tiles
	KETONE,
    BASAL_PEN,
    TEMP_BASAL_PUMP,
    BOLUS_PEN,
    BOLUS_PUMP,
    BOLUS_CORRECTION,
    BOLUS_FOOD,
    IMAGE,
    TAG,
    NOTICE,
    MEDICATION,

    // purely technical tiles
    HOLDER,
    BUFFER,


    // report tiles
    BLOOD_GLUCOSE_AVERAGE,
    DEVIATION,
    HYPER_HYPO,
    CARBS_SUM,
    BOLUS_SUM,
    FOOD_CORRECTION,
    BOLUS_BASAL,
    ACTIVITY_SUM,
    STEPS_SUM,


    /**
     * Belongs to none of the commented groups and, as the last constant, has the highest ordinal.
     */
    PLACEHOLDER
}
