/*
 * Translates each glucose measurement meal context into the matching tag identifier constant
 * defined on TagTile.
 */
package com.meldalio.logbook.tilefamily.presentationtile

import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementContext.Meal

fun Meal.map(): String? {
    return when (this) {
        // RESERVED has no tag, so callers receive null.
        Meal.RESERVED -> null
        Meal.BEFORE_MEAL -> TagTile.TAG_ID_BEFOREMEAL
        Meal.AFTER_MEAL -> TagTile.TAG_ID_AFTERMEAL
        Meal.FASTING -> TagTile.TAG_ID_FASTING
        Meal.SNACK -> TagTile.TAG_ID_SNACK
        Meal.BEDTIME -> TagTile.TAG_ID_BEDTIME
    }
}
