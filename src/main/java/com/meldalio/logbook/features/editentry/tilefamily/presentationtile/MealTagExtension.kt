/*
 * Maps each glucose measurement meal context to the matching TagTile tag id string. RESERVED has
 * no tag and yields null. Because the when covers each constant explicitly, a new Meal value must
 * be added here.
 */
package com.meldalio.logbook.features.editentry.tilefamily.presentationtile

import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementContext

fun GlucoseMeasurementContext.Meal.map(): String? = when (this) {
    GlucoseMeasurementContext.Meal.RESERVED -> null
    GlucoseMeasurementContext.Meal.BEFORE_MEAL -> TagTile.TAG_ID_BEFOREMEAL
    GlucoseMeasurementContext.Meal.AFTER_MEAL -> TagTile.TAG_ID_AFTERMEAL
    GlucoseMeasurementContext.Meal.FASTING -> TagTile.TAG_ID_FASTING
    GlucoseMeasurementContext.Meal.SNACK -> TagTile.TAG_ID_SNACK
    GlucoseMeasurementContext.Meal.BEDTIME -> TagTile.TAG_ID_BEDTIME
}
