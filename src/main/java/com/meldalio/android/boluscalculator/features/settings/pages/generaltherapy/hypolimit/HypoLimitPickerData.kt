/*
 * Carries the glucose options, unit label and value formatter that hypoLimitPickerDialog feeds
 * into its single-value picker.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose

data class HypoLimitPickerData(
    val values: List<BloodGlucose>,
    val formattedUnit: String,
    val bloodGlucoseFormatter: (BloodGlucose) -> String,
)
