/*
 * Adds a lookup on UserPreferences that turns the stored therapy weight unit into the measurement
 * WeightUnit type.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.measurement.weight.WeightUnit

fun UserPreferences.getWeightUnit(): WeightUnit {
    val localWeightUnit = getValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT) as? UserPreferences.WeightUnit
    // Only LBS maps to LB; a missing value or a value of another type falls back to KG.
    return if (localWeightUnit == UserPreferences.WeightUnit.LBS) WeightUnit.LB else WeightUnit.KG
}
