/*
 * Bundles the glucose values, unit label and formatter that carbRecommendationPickerDialog reads
 * to build its picker.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose

data class CarbRecommendationPickerData(
    val values: List<BloodGlucose>,
    val formattedUnit: String,
    val bloodGlucoseFormatter: (BloodGlucose) -> String,
)
